package com.lanvoto.common.notify;

/**
 * Outgoing side of notify; accepts any Message implementation.
 */
public interface MessageSender {

    /**
     * 发送信息
     * @param message
     */
    void send(Message message);
}
