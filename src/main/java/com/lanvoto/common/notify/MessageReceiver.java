package com.lanvoto.common.notify;

/**
 * Counterpart of MessageSender; receiver handles one Message per call.
 */
public interface MessageReceiver {

    /**
     * 接收消息
     * @param message
     */
    void receiver(Message message);
}
