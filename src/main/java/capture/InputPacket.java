/*
 * Pairs a packet with the JPEG quality to encode it at; both are fixed once built.
 */
package capture;

public class InputPacket {
    public final packets.Packet packet;
    public final int jpegQuality;

    public InputPacket(packets.Packet packet, int jpegQuality) {
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }
}
