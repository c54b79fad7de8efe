// Stand-in for the host's blaze3d class (Minecraft 1.16.5): only what the mod uses.
package com.mojang.blaze3d.matrix;

/**
 * Holds no transforms here, unlike the host's class.
 */
public class MatrixStack {
}
