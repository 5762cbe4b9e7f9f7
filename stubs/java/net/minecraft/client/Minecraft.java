// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.*;
import net.minecraft.server.level.ServerPlayer;

public final class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ServerPlayer f_91074_;
	private ClientPacketListener connection;
	public static Minecraft m_91087_() { return INSTANCE; }
	public ClientPacketListener m_91403_() { return connection; }

	/**
	 * The client view shares the server progress map directly.
	 */
	public void setLocalPlayer(ServerPlayer player) {
		f_91074_ = player;
		connection = new ClientPacketListener(new ClientAdvancements(player.f_8924_.m_129889_(), player.m_8960_().progress));
	}
}
