// Stand-in for Minecraft's class: the connection a packet came in on, which Forge hands to onDataPacket; nothing reads it here.
package net.minecraft.network;

public class NetworkManager {
}
