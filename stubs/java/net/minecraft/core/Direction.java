// Stand-in for Minecraft's Direction: the horizontal ones a chest can face.
package net.minecraft.core;

public enum Direction { NORTH, SOUTH, WEST, EAST }
