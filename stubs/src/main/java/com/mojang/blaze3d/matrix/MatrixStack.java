// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the render transform stack (nothing is drawn in the stand-in).
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
