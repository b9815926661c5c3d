// Stand-in for the game's main menu.
package net.minecraft.client.gui.screens;

public class TitleScreen extends Screen {
}
