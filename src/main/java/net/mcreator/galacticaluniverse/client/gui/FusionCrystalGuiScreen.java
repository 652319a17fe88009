/*
 * Client-side container screen for a fusion crystal menu, drawing a 249 by 247 background texture
 * with five translated labels, two text fields and fourteen buttons. Widgets are built in m_7856_
 * at offsets from f_97735_ and f_97736_ and kept both in fields and in the static guistate map
 * shared with FusionCrystalGuiMenu. Every button click sends a FusionCrystalGuiButtonMessage
 * carrying its own index, 0 to 13, plus the menu's x, y, z to the server, and also runs
 * handleButtonAction with the same arguments on the client. Key presses go first to Escape
 * handling, then to whichever text field reports m_93696_, then to the base class.
 */
package net.mcreator.galacticaluniverse.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.galacticaluniverse.GalacticalUniverseMod;
import net.mcreator.galacticaluniverse.network.FusionCrystalGuiButtonMessage;
import net.mcreator.galacticaluniverse.world.inventory.FusionCrystalGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.lwjgl.glfw.GLFW;

public class FusionCrystalGuiScreen extends AbstractContainerScreen<FusionCrystalGuiMenu> {
	/**
	 * Static, so one map is shared by every instance of this screen and with FusionCrystalGuiMenu;
	 * each m_7856_ call puts new widgets under the same keys, and HashMap.put replaces the entries
	 * left by the previous widgets.
	 */
	private final static HashMap<String, Object> guistate = FusionCrystalGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu, then passed unchanged in every button message and every local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ runs; m_88315_, m_7933_ and m_181908_ dereference both text fields, so
	 * they rely on m_7856_ having been called first.
	 */
	EditBox Fusion_Name;
	EditBox fusion_skin;
	Button button_normal;
	Button button_aboveaverage;
	Button button_large;
	Button button_verylarge;
	Button button_white;
	Button button_red;
	Button button_purple;
	Button button_blue;
	Button button_green;
	Button button_yellow;
	Button button_pink;
	Button button_save;
	Button button_close;
	Button button_fusion_journal;

	public FusionCrystalGuiScreen(FusionCrystalGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values feed m_7286_, which passes them both as the drawn area and as the
		// texture's own size, so the image is drawn whole at one-to-one scale; changing them
		// changes both at once.
		this.f_97726_ = 249;
		this.f_97727_ = 247;
	}

	private static final ResourceLocation texture = new ResourceLocation("galactical_universe:textures/screens/fusion_crystal_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ first, then the base pass, then the two text fields, then
		// m_280072_, so each later step draws over the earlier ones.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The text fields are drawn explicitly here, after the base pass, so they sit above the
		// background and buttons.
		this.Fusion_Name.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.fusion_skin.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader colour is reset to opaque white and blending enabled so the texture's alpha is
		// respected; blending is switched off again afterwards so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is handled before the text fields and always returns true, so it never reaches a
		// focused field.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A field that reports m_93696_ receives every remaining key, and its result is returned
		// as is, even false, so the base class never sees keys while a field has focus;
		// Fusion_Name is checked first and wins if both report true.
		if (Fusion_Name.m_93696_())
			return Fusion_Name.m_7933_(key, b, c);
		if (fusion_skin.m_93696_())
			return fusion_skin.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		// m_94120_ is called on both fields on every call, whichever one has focus.
		super.m_181908_();
		Fusion_Name.m_94120_();
		fusion_skin.m_94120_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the screen's corner and do not add f_97735_ or
		// f_97736_, unlike the widget positions in m_7856_; every label passes false as the last
		// argument.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.label_fusion_customization"), 67, 4, -103, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.label_height"), 5, 24, -3342337, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.label_color"), 6, 91, -6684775, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.label_fusion_name"), 7, 175, -65434, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.label_fusion_skin"), 6, 212, -10066177, false);
	}

	@Override
	public void m_7856_() {
		// The base call runs first because every widget position below adds f_97735_ and f_97736_,
		// which the base class sets in this call.
		super.m_7856_();
		this.Fusion_Name = new EditBox(this.f_96547_, this.f_97735_ + 7, this.f_97736_ + 190, 118, 18, Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.Fusion_Name")) {
			@Override
			public void m_94164_(String text) {
				// After the base class applies the change, the contents are checked again: an
				// empty field passes the translated label to m_94167_, a non-empty one passes
				// null, so clearing the text brings the label back.
				super.m_94164_(text);
				if (m_94155_().isEmpty()) {
					m_94167_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.Fusion_Name").getString());
				} else {
					m_94167_(null);
				}
			}

			@Override
			public void m_94192_(int cursorPosition) {
				// The same check is repeated here so the m_94167_ state also stays in step after
				// an m_94192_ call, not only after m_94164_.
				super.m_94192_(cursorPosition);
				if (m_94155_().isEmpty()) {
					m_94167_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.Fusion_Name").getString());
				} else {
					m_94167_(null);
				}
			}
		};
		// Set once here because the field starts empty and neither override has run yet.
		Fusion_Name.m_94167_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.Fusion_Name").getString());
		Fusion_Name.m_94199_(32767);
		// Registered under "text:" plus the field name before being added to the screen with
		// m_7787_.
		guistate.put("text:Fusion_Name", this.Fusion_Name);
		this.m_7787_(this.Fusion_Name);
		// Same pattern as Fusion_Name, placed 5 across and 224 down from the screen corner, its
		// own translated label used as the empty-field text.
		this.fusion_skin = new EditBox(this.f_96547_, this.f_97735_ + 5, this.f_97736_ + 224, 118, 18, Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.fusion_skin")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty()) {
					m_94167_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.fusion_skin").getString());
				} else {
					m_94167_(null);
				}
			}

			@Override
			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (m_94155_().isEmpty()) {
					m_94167_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.fusion_skin").getString());
				} else {
					m_94167_(null);
				}
			}
		};
		fusion_skin.m_94167_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.fusion_skin").getString());
		fusion_skin.m_94199_(32767);
		guistate.put("text:fusion_skin", this.fusion_skin);
		this.m_7787_(this.fusion_skin);
		// Each button does two things on click: it sends its index to the server and calls
		// handleButtonAction locally with the same values. The index is the only value that
		// differs between buttons, so each must stay distinct; button_normal sends 0 and sits 5
		// across, 37 down, 56 by 20.
		button_normal = Button.m_253074_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.button_normal"), e -> {
			GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionCrystalGuiButtonMessage(0, x, y, z));
			FusionCrystalGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 5, this.f_97736_ + 37, 56, 20).m_253136_();
		// Stored under "button:" plus the field name, then added to the screen with m_142416_;
		// every button below follows this order.
		guistate.put("button:button_normal", button_normal);
		this.m_142416_(button_normal);
		button_aboveaverage = Button.m_253074_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.button_aboveaverage"), e -> {
			GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionCrystalGuiButtonMessage(1, x, y, z));
			FusionCrystalGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 66, this.f_97736_ + 37, 93, 20).m_253136_();
		guistate.put("button:button_aboveaverage", button_aboveaverage);
		this.m_142416_(button_aboveaverage);
		button_large = Button.m_253074_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.button_large"), e -> {
			GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionCrystalGuiButtonMessage(2, x, y, z));
			FusionCrystalGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 62, 51, 20).m_253136_();
		guistate.put("button:button_large", button_large);
		this.m_142416_(button_large);
		button_verylarge = Button.m_253074_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.button_verylarge"), e -> {
			GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionCrystalGuiButtonMessage(3, x, y, z));
			FusionCrystalGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 61, this.f_97736_ + 62, 77, 20).m_253136_();
		guistate.put("button:button_verylarge", button_verylarge);
		this.m_142416_(button_verylarge);
		// The colour buttons continue the numbering from 4 (white) to 10 (pink), laid out in three
		// rows at 105, about 127 and 151 down.
		button_white = Button.m_253074_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.button_white"), e -> {
			GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionCrystalGuiButtonMessage(4, x, y, z));
			FusionCrystalGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 105, 51, 20).m_253136_();
		guistate.put("button:button_white", button_white);
		this.m_142416_(button_white);
		button_red = Button.m_253074_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.button_red"), e -> {
			GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionCrystalGuiButtonMessage(5, x, y, z));
			FusionCrystalGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 64, this.f_97736_ + 105, 40, 20).m_253136_();
		guistate.put("button:button_red", button_red);
		this.m_142416_(button_red);
		button_purple = Button.m_253074_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.button_purple"), e -> {
			GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionCrystalGuiButtonMessage(6, x, y, z));
			FusionCrystalGuiButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 111, this.f_97736_ + 105, 56, 20).m_253136_();
		guistate.put("button:button_purple", button_purple);
		this.m_142416_(button_purple);
		button_blue = Button.m_253074_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.button_blue"), e -> {
			GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionCrystalGuiButtonMessage(7, x, y, z));
			FusionCrystalGuiButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 7, this.f_97736_ + 127, 46, 20).m_253136_();
		guistate.put("button:button_blue", button_blue);
		this.m_142416_(button_blue);
		button_green = Button.m_253074_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.button_green"), e -> {
			GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionCrystalGuiButtonMessage(8, x, y, z));
			FusionCrystalGuiButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 61, this.f_97736_ + 127, 51, 20).m_253136_();
		guistate.put("button:button_green", button_green);
		this.m_142416_(button_green);
		button_yellow = Button.m_253074_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.button_yellow"), e -> {
			GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionCrystalGuiButtonMessage(9, x, y, z));
			FusionCrystalGuiButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 115, this.f_97736_ + 128, 56, 20).m_253136_();
		guistate.put("button:button_yellow", button_yellow);
		this.m_142416_(button_yellow);
		button_pink = Button.m_253074_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.button_pink"), e -> {
			GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionCrystalGuiButtonMessage(10, x, y, z));
			FusionCrystalGuiButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).m_252987_(this.f_97735_ + 7, this.f_97736_ + 151, 46, 20).m_253136_();
		guistate.put("button:button_pink", button_pink);
		this.m_142416_(button_pink);
		// Save uses index 11 and sits on the right side at 193 across, so its right edge is 193 +
		// 46 = 239, inside the 249-wide area.
		button_save = Button.m_253074_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.button_save"), e -> {
			GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionCrystalGuiButtonMessage(11, x, y, z));
			FusionCrystalGuiButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).m_252987_(this.f_97735_ + 193, this.f_97736_ + 152, 46, 20).m_253136_();
		guistate.put("button:button_save", button_save);
		this.m_142416_(button_save);
		button_close = Button.m_253074_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.button_close"), e -> {
			GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionCrystalGuiButtonMessage(12, x, y, z));
			FusionCrystalGuiButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).m_252987_(this.f_97735_ + 191, this.f_97736_ + 180, 51, 20).m_253136_();
		guistate.put("button:button_close", button_close);
		this.m_142416_(button_close);
		// The last button uses index 13; 146 + 98 = 244, so it still ends inside the 249-wide
		// background.
		button_fusion_journal = Button.m_253074_(Component.m_237115_("gui.galactical_universe.fusion_crystal_gui.button_fusion_journal"), e -> {
			GalacticalUniverseMod.PACKET_HANDLER.sendToServer(new FusionCrystalGuiButtonMessage(13, x, y, z));
			FusionCrystalGuiButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).m_252987_(this.f_97735_ + 146, this.f_97736_ + 211, 98, 20).m_253136_();
		guistate.put("button:button_fusion_journal", button_fusion_journal);
		this.m_142416_(button_fusion_journal);
	}
}
