// Stand-in for Minecraft's ChatFormatting: the colours used here.
package net.minecraft;

public enum ChatFormatting { WHITE, AQUA, GRAY, DARK_GRAY, GREEN, RED, LIGHT_PURPLE }
