// Stand-in for Minecraft's client connection.
package net.minecraft.client.multiplayer;

public record ClientPacketListener(ClientAdvancements m_105145_) {
}
