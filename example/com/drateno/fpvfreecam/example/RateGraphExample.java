/*
 * Draws a rate graph for a profile built from the first three arguments (rcRate, superRate, expo)
 * into a 256x120 ARGB image and saves it as a PNG at the fourth argument. It then shows the title
 * screen on the client singleton, passes that screen to the main-menu check and prints whether the
 * client stopped.
 */
package com.drateno.fpvfreecam.example;

import com.drateno.fpvfreecam.config.DroneConfig;
import com.drateno.fpvfreecam.neo.RateGraphWidget;
import com.drateno.fpvfreecam.platform.MainMenuSmokeTest;

import dev.isxander.yacl3.api.utils.Dimension;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;

public final class RateGraphExample {
	public static void main(String[] args) throws IOException {
		// Fewer than four arguments, or rates that do not parse as numbers, throw before the PNG
		// is written.
		var profile = new DroneConfig.RateProfile(
			Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
		var image = new BufferedImage(256, 120, BufferedImage.TYPE_INT_ARGB);
		new RateGraphWidget(Dimension.ofInt(8, 8, 240, 20), () -> profile).render(new GuiGraphics(image), 0, 0, 0);
		ImageIO.write(image, "png", new File(args[3]));

		Minecraft client = Minecraft.getInstance();
		client.setScreen(new TitleScreen());
		// In place of the setScreen mixin, which only the game's mod loader applies.
		MainMenuSmokeTest.closeAtMainMenu(client.screen, client::stop);
		System.out.println(client.running ? "Client still running." : "Client stopped.");
	}
}
