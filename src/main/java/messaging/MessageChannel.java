/*
 * Records the settings for one named channel on a messenger: codec, task queue, flags and a flag.
 * Building it registers no handler, since the constructor only stores its arguments.
 */
package messaging;

public class MessageChannel {
    public final channels.Messenger messenger;
    public final String name;
    public final Object codec;
    public final Object taskQueue;
    public final int flags;
    public final boolean flag;

    public MessageChannel(channels.Messenger messenger, String name, Object codec, Object taskQueue, int flags, boolean flag) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
        this.flags = flags;
        this.flag = flag;
    }
}
