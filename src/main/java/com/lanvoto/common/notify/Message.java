/*
 * Empty marker type passed to MessageSender.send and MessageReceiver.receiver.
 */
package com.lanvoto.common.notify;

public interface Message {
}
