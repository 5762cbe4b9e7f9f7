// Stand-in for Minecraft's client connection: its advancements.
package net.minecraft.client.multiplayer;

public record ClientPacketListener(ClientAdvancements m_105145_) {
}
