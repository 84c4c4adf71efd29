package com.zalratra.bnc.util;

import android.os.Handler;
import android.os.Message;

import java.util.Vector;

/**
 * An abstract handler that can be paused and resumed. Messages handled while paused are
 * queued and sent again when the handler resumes.
 */

public abstract class PauseHandler extends Handler {

    /**
     * Message Queue Buffer. 
     */
    private final Vector<Message> messageQueueBuffer = new Vector<>();
    
    /**
     * Flag indicating the pause state.
     */
    private boolean paused;

    /**
     * Resume the handler and send all queued messages.
     */
    public final void resume() {
        // Messages re-sent here go through handleMessage again, so pausing during the loop queues
        // them once more.
        paused = false;
        while (messageQueueBuffer.size() > 0) {
            Message msg = messageQueueBuffer.elementAt(0);
            // Removed from the front so queued messages are re-sent in arrival order.
            messageQueueBuffer.removeElementAt(0);
            sendMessage(msg);
        }
    }

    /**
     * Pause the handler.
     */
    public final void pause() {
        paused = true;
    }

    /**
     * Handles the message
     * 
     * @param message The Message
     */
    protected abstract void processMessage(Message message);
    
    
    /**
     * Handles the message
     * 
     * @param msg The Message
     */
    @Override
    public final void handleMessage(Message msg) {
        // If the handler is paused, queue the message
        if (paused) {
            // Copied because the framework recycles the original after handleMessage returns.
            Message msgCopy = new Message();
            msgCopy.copyFrom(msg);
            messageQueueBuffer.add(msgCopy);
        }
        else {
            // send the message
            processMessage(msg);
        }
    }

}
