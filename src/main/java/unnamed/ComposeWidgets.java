/*
 * Draws five clickable widgets and shares a file through a FileProvider content URI. Methods a to
 * e take their own arguments, then $composer, id and defaults, and all run in the same order. Each
 * calls $composer.c0 with a fixed key and folds id and defaults into a $dirty bitmask. It then
 * either substitutes defaults, builds a modifier chain, sets up the layout and draws text or
 * content, or calls $composer.V(). Last, if $composer.u() returns an object, it stores a block
 * holding the arguments in that object's d field; colors come from Palette and text styles from
 * FontCache, while f needs only a Context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public abstract class ComposeWidgets
{
	/**
	 * Every method here uses one bit layout: parameter k owns bits 3k+1 and 3k+2 of id and $dirty,
	 * so masks 6, 48, 384, 3072 and 24576 select parameters 0 to 4, and bit 1<<k of defaults marks
	 * parameter k as omitted. A zero slot in id is filled with the higher value (4, 32, 256, 2048)
	 * when the $composer check returns true, and with the lower value (2, 16, 128, 1024)
	 * otherwise; an omitted parameter gets both bits.
	 */
	public static final void a(Function0 content, z72 modifier, String iconName, xb0 iconContent, hb1 $composer, int id, int defaults)
    {
        $composer.c0(-1768935586);
        int $dirty = id;
        if ((id & 6) == 0)
            $dirty |= $composer.i(content) ? 4 : 2;
        if ((defaults & 2) != 0)
            $dirty |= 48;
        else if ((id & 48) == 0)
            $dirty |= $composer.g(modifier) ? 32 : 16;
        if ((defaults & 4) != 0)
            $dirty |= 384;
        else if ((id & 384) == 0)
            $dirty |= $composer.g(iconName) ? 256 : 128;
        if ((id & 3072) == 0)
            $dirty |= $composer.i(iconContent) ? 2048 : 1024;
        // 1171 keeps bit 0 and the lower bit of each of the four slots. The result equals 1170,
        // making the second argument false, only when bit 0 is clear and every slot has its lower
        // bit set, as with 2, 16, 128, 1024 or a fully set omitted slot. A slot holding only its
        // higher value, such as 32 for modifier, makes it true.
        if ($composer.S($dirty & 1, ($dirty & 1171) != 1170))
        {
            z72 currentModifier = w72.b;
            if ((defaults & 2) != 0)
                modifier = currentModifier;
            if ((defaults & 4) != 0)
                iconName = null;
            f23 shape = g23.a;
            z72 cardModifier = tg3.e(modifier, 36.0F);
            cardModifier = xq5.a(cardModifier, shape);
            cardModifier = qo5.a(cardModifier, 1.0F, Palette.border, shape);
            // iconName goes to ModifierUtils.clickable along with content; when it is not null,
            // the next line also attaches it through ModifierUtils.labeled, applied to a fresh
            // w72.b that is then chained on.
            cardModifier = ModifierUtils.clickable(cardModifier, false, null, iconName, content, $composer, 3);
            cardModifier = cardModifier.d(iconName != null ? ModifierUtils.labeled(currentModifier, iconName) : currentModifier);
            t52 layout = mq.c(v70.Y, false);
            int hashCode = Long.hashCode($composer.T);
            jm2 localMap = $composer.m();
            z72 modifierApplied = qr5.e($composer, cardModifier);
            pc0.h.getClass();
            $composer.e0();
            // Here S is a field of $composer, distinct from the S(...) call above; it chooses
            // between l(nu1.L0) and n0() before the same five ws5 writes that every widget makes
            // in this order.
            if ($composer.S)
                $composer.l(nu1.L0);
            else
                $composer.n0();
            hb1 updater = $composer;
            ws5.d(xt5.Y, updater, layout);
            ws5.d(xt5.X, updater, localMap);
            ws5.d(xt5.Z, updater, Integer.valueOf(hashCode));
            ws5.c($composer);
            ws5.d(xt5.W, updater, modifierApplied);
            uu0 localContentColor = sf0.a;
            long paletteChecked = Palette.iconTint;
            // iconContent is wrapped in a ComposableWrapper tagged 1 and drawn together with
            // Palette.iconTint, which is wrapped in j90 and passed through sf0.a.
            sr5.a(localContentColor.a(new j90(paletteChecked)), lr5.c(-556830044, new ComposableWrapper(iconContent, (byte) 1), $composer), updater, 56);
            $composer.q(true);
        }
        else
            $composer.V();
        // u() may return null, and only a non-null result gets the block. Defaults are substituted
        // only in the draw branch, so after $composer.V() the block holds the caller's raw values,
        // together with id and defaults.
        pv2 mutations = $composer.u();
        if (mutations != null)
        {
            RoundedIconBoxBlock block = new RoundedIconBoxBlock(content, modifier, iconName, iconContent, id, defaults);
            mutations.d = block;
            return;
        }
    }

    public static final void b(String label, Function0 content, z72 modifier, long color, float fontSize, boolean showDot, hb1 $composer, int id, int defaults)
    {
        $composer.c0(-1681488366);
        int $dirty = id;
        if ((id & 6) == 0)
            $dirty |= $composer.g(label) ? 4 : 2;
        if ((id & 48) == 0)
            $dirty |= $composer.i(content) ? 32 : 16;
        if ((defaults & 4) != 0)
            $dirty |= 384;
        else if ((id & 384) == 0)
            $dirty |= $composer.g(modifier) ? 256 : 128;
        if ((id & 3072) == 0)
            $dirty |= ((defaults & 8) == 0 && $composer.f(color) ? 2048 : 1024);
        if ((defaults & 16) != 0)
            $dirty |= 24576;
        else if ((id & 24576) == 0)
            $dirty |= $composer.d(fontSize) ? 16384 : 8192;
        // 65536 plus 131072 fills the showDot slot whatever the caller passed.
        $dirty |= 196608;
        // 74899 is bit 0 plus the lower bit of each of slots 0 to 5, including 8192 for fontSize
        // and 65536 for showDot; 74898 is that mask without bit 0.
        if ($composer.S($dirty & 1, ($dirty & 74899) != 74898))
        {
            $composer.X();
            // When bit 0 of id is set and $composer.B() returns false, no defaults are
            // substituted; the only change is clearing the color slot if color was omitted.
            if ((id & 1) != 0 && !$composer.B())
            {
                $composer.V();
                if ((defaults & 8) != 0)
                    $dirty &= ~7168;
            }
            else
            {
                z72 currentModifier = w72.b;
                if ((defaults & 4) != 0)
                    modifier = currentModifier;
                if ((defaults & 8) != 0)
                {
                    color = Palette.labelText;
                    $dirty &= ~7168;
                }
                if ((defaults & 16) != 0)
                {
                    fontSize = 13F;
                }
                showDot = true;
            }
            $composer.r();
            z72 columnModifier = modifier;
            columnModifier = ModifierUtils.clickable(columnModifier, showDot, null, null, content, $composer, 6);
            columnModifier = fd5.g(columnModifier, 0.0F, 12.0F, 1);
            t52 layout = mq.c(v70.Y, false);
            int hashCode = Long.hashCode($composer.T);
            jm2 localMap = $composer.m();
            z72 modifierApplied = qr5.e($composer, columnModifier);
            pc0.h.getClass();
            $composer.e0();
            if ($composer.S)
                $composer.l(nu1.L0);
            else
                $composer.n0();
            hb1 updater = $composer;
            ws5.d(xt5.Y, updater, layout);
            ws5.d(xt5.X, updater, localMap);
            ws5.d(xt5.Z, updater, Integer.valueOf(hashCode));
            ws5.c($composer);
            ws5.d(xt5.W, updater, modifierApplied);
            FontCache fontCache = FontCache.INSTANCE;
            y71 weight = y71.Z;
            // Sizes below 12 are raised, so a fontSize of 10 gives 12 while the default 13 stays
            // 13.
            float adjustedFontSize = Math.max(12F, fontSize);
            mv3 textPaint = FontCache.createWeightedTextStyle(adjustedFontSize, weight, 0.0F, 12);
            // The flag argument keeps label's bits 1 to 3 (mask 14) and moves color's bits 10 to
            // 12 down three places into 896; for example, a color slot of 2048 becomes 256.
            ou3.b(label, null, color, null, 0L, 0L, null, 0L, 0, false, 1, 0, textPaint, $composer, $dirty & 14 | $dirty >> 3 & 896, 24576, 114682);
            $composer.q(true);
        }
        else
            $composer.V();
        pv2 mutations = $composer.u();
        if (mutations != null)
        {
            LabelTextBlock block = new LabelTextBlock(label, content, modifier, color, fontSize, showDot, id, defaults);
            mutations.d = block;
            return;
        }

        return;
    }

    public static final void c(String label, Function0 content, z72 modifier, boolean selected, float onClick, long unselectedColor, boolean selectedColor, hb1 $composer, int id, int defaults)
    {
        $composer.c0(-959141113);
        int $dirty = id;
        // The label slot (mask 6) is never filled here, and the text call at the end gets the
        // constant 6 instead.
        if ((id & 48) == 0)
            $dirty |= $composer.i(content) ? 32 : 16;
        if ((defaults & 4) != 0)
            $dirty |= 384;
        else if ((id & 384) == 0)
            $dirty |= $composer.g(modifier) ? 256 : 128;
        if ((defaults & 8) != 0)
            $dirty |= 3072;
        else if ((id & 3072) == 0)
            $dirty |= $composer.h(selected) ? 2048 : 1024;
        // 90112 is 65536 + 16384 + 8192: it fills onClick's slot fully and sets the lower bit of
        // unselectedColor's slot, whatever the caller passed.
        $dirty |= 90112;
        if ((defaults & 64) != 0)
            $dirty |= 1572864;
        else
            $dirty |= $composer.h(selectedColor) ? 1048576 : 524288;
        // 599187 is bit 0 plus the lower bit of each of slots 0 to 6.
        if ($composer.S($dirty & 1, ($dirty & 599187) != 599186))
        {
            $composer.X();
            z72 currentModifier = w72.b;
            if ((id & 1) != 0 && !$composer.B())
            {
                $composer.V();
            }
            else
            {
                if ((defaults & 4) != 0)
                    modifier = currentModifier;
                if ((defaults & 8) != 0)
                    selected = false;
                unselectedColor = Palette.optionText;
                onClick = 48.0F;
                if ((defaults & 64) != 0)
                    selectedColor = true;
            }
            $composer.r();
            z72 outerModifier = modifier;
            f23 shape = g23.a;
            // When selected is true, tg3.c(w72.b, 1.0F) is chained in before tg3.e receives
            // onClick, which the default branch sets to 48.
            outerModifier = tg3.e(outerModifier.d(selected ? tg3.c(currentModifier, 1.0F) : currentModifier), onClick);
            outerModifier = xq5.a(outerModifier, shape);
            outerModifier = qo5.a(outerModifier, 1.0F, Palette.border, shape);
            // selectedColor is the boolean handed to ModifierUtils.clickable; when omitted it is
            // true.
            outerModifier = ModifierUtils.clickable(outerModifier, selectedColor, null, null, content, $composer, 6);
            outerModifier = fd5.g(outerModifier, 24.0F, 0.0F, 2);
            t52 layout = mq.c(v70.Y, false);
            int hashCode = Long.hashCode($composer.T);
            jm2 localMap = $composer.m();
            z72 modifierApplied = qr5.e($composer, outerModifier);
            pc0.h.getClass();
            $composer.e0();
            if ($composer.S)
                $composer.l(nu1.L0);
            else
                $composer.n0();
            hb1 updater = $composer;
            ws5.d(xt5.Y, updater, layout);
            ws5.d(xt5.X, updater, localMap);
            ws5.d(xt5.Z, updater, Integer.valueOf(hashCode));
            ws5.c($composer);
            ws5.d(xt5.W, updater, modifierApplied);
            FontCache fontCache = FontCache.INSTANCE;
            float selectedSwatchSize = 15F;
            // Unlike b and d, this builds the style through createTextStyleForWeight with the
            // FontCache instance, at size 15.
            mv3 textPaint = FontCache.createTextStyleForWeight(fontCache, selectedSwatchSize, y71.Z, 0.0F, 12);
            ou3.b(label, null, unselectedColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, textPaint, $composer, 6, 24576, 114682);
            $composer.q(true);
        }
        else
            $composer.V();
        pv2 mutations = $composer.u();
        if (mutations != null)
        {
            TextSettingsAction block = new TextSettingsAction(label, content, modifier, selected, onClick, unselectedColor, selectedColor, id, defaults);
            mutations.d = block;
            return;
        }
    }

    /** The chip under its readable name: a pill filled when selected, outlined otherwise (d). */
    public static final void Chip(String title, Function0 content, z72 modifier, String subtitle, boolean selected, long color, float corner, float radius, hb1 composer, int id, int defaults) {
        d(title, content, modifier, subtitle, selected, color, corner, radius, composer, id, defaults);
    }

    /** The text link under its readable name (b). */
    public static final void LabelText(String label, Function0 content, z72 modifier, long color, float fontSize, boolean showDot, hb1 composer, int id, int defaults) {
        b(label, content, modifier, color, fontSize, showDot, composer, id, defaults);
    }

    public static final void d(String title, Function0 content, z72 modifier, String subtitle, boolean dismissOnClick, long subtitleColor, float corner, float radius, hb1 $composer, int id, int defaults)
    {
        $composer.c0(155899866);
        int $dirty = id;
        if ((id & 6) == 0)
            $dirty |= $composer.g(title) ? 4 : 2;
        if ((id & 48) == 0)
            $dirty |= $composer.i(content) ? 32 : 16;
        // 384 always fills the modifier slot, so modifier is never checked through $composer.g.
        $dirty |= 384;
        // 3456 is 3072 plus 384, so an omitted subtitle fills its own slot and sets the modifier
        // slot again.
        if ((defaults & 8) != 0)
            $dirty |= 3456;
        else if ((id & 3072) == 0)
            $dirty |= $composer.g(subtitle) ? 2048 : 1024;
        if ((defaults & 16) != 0)
            $dirty |= 24576;
        else if ((id & 24576) == 0)
            $dirty |= $composer.h(dismissOnClick) ? 16384 : 8192;
        // When bit 32 of defaults is set, $composer.f is not called at all and the slot gets
        // 65536.
        if ((id & 196608) == 0)
            $dirty |= (defaults & 32) == 0 && $composer.f(subtitleColor) ? 131072 : 65536;
        if ((defaults & 64) != 0)
            $dirty |= 1572864;
        else if ((id & 1572864) == 0)
            $dirty |= $composer.d(corner) ? 1048576 : 524288;
        if ((id & 12582912) == 0)
            $dirty |= 4194304;
        // 4793491 is bit 0 plus the lower bit of each of slots 0 to 7; the radius slot always has
        // its lower bit 4194304 set by the step above.
        if ($composer.S($dirty & 1, ($dirty & 4793491) != 4793490))
        {
            $composer.X();
            w72 currentModifier = w72.b;
            if ((id & 1) != 0 && !$composer.B())
            {
                $composer.V();
                if ((defaults & 32) != 0)
                {
                    // 458752 covers bits 16 to 18, which is the subtitleColor slot and the bit
                    // above it.
                    $dirty &= ~458752;
                }
            }
            else
            {
                if ((defaults & 8) != 0)
                    subtitle = null;
                if ((defaults & 16) != 0)
                    dismissOnClick = false;
                if ((defaults & 32) != 0)
                {
                    subtitleColor = Palette.accent;
                    $dirty &= ~458752;
                }
                if ((defaults & 64) != 0)
                    corner = 30F;
                modifier = currentModifier;
                radius = 999.0F;
            }
            $composer.r();
            // a radius of 999 or more keeps the default shape
            f23 shape;
            if (wr0.a(radius, 999F) >= 0)
                shape = g23.a;
            else
                shape = g23.a(radius);
            z72 outerModifier = tg3.e(modifier, corner);
            outerModifier = xq5.a(outerModifier, shape);
            // A true dismissOnClick chains n52.a with subtitleColor. A false one chains qo5.a with
            // 1.0F, Palette.border and the chosen shape, the same call a uses.
            if (dismissOnClick)
                outerModifier = outerModifier.d(n52.a(currentModifier, subtitleColor, fe5.a));
            else
                outerModifier = outerModifier.d(qo5.a(currentModifier, 1.0F, Palette.border, shape));
            outerModifier = ModifierUtils.clickable(outerModifier, false, null, null, content, $composer, 7);
            outerModifier = fd5.g(outerModifier, 12.0F, 0.0F, 2);
            o23 layout = m23.a(new rh(7.0F, true, new zy0((byte) 1)), v70.e0, $composer, 54);
            int hashCode = Long.hashCode($composer.T);
            jm2 localMap = $composer.m();
            z72 modifierApplied = qr5.e($composer, outerModifier);
            pc0.h.getClass();
            $composer.e0();
            if ($composer.S)
                $composer.l(nu1.L0);
            else
                $composer.n0();
            hb1 updater = $composer;
            ws5.d(xt5.Y, updater, layout);
            ws5.d(xt5.X, updater, localMap);
            ws5.d(xt5.Z, updater, Integer.valueOf(hashCode));
            ws5.c($composer);
            ws5.d(xt5.W, updater, modifierApplied);
            FontCache fontCache = FontCache.INSTANCE;
            float titleFontSize = 12F;
            mv3 titleTextPaint = FontCache.createWeightedTextStyle(titleFontSize, y71.Z, 0.0F, 12);
            // Colors follow dismissOnClick. When true, the title uses Palette.onAccent and the
            // subtitle uses onAccent passed through j90.b with 0.7. When false, they use
            // subtitleColor and Palette.textMuted.
            long titleColor = dismissOnClick ? Palette.onAccent : subtitleColor;
            ou3.b(title, null, titleColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, titleTextPaint, $composer, $dirty & 14, 24576, 114682);
            if (subtitle != null)
            {
                // Both branches call b0 with a distinct key and then q(false), so the call
                // sequence has the same shape whether or not a subtitle exists.
                $composer.b0(-1556701065);
                float subFontSize = 12F;
                mv3 subTextPaint = FontCache.createWeightedTextStyle(subFontSize, y71.Z, 0.0F, 12);
                long subColor = dismissOnClick ? j90.b(Palette.onAccent, 0.7F) : Palette.textMuted;
                // $dirty >> 9 & 14 moves the subtitle slot, bits 10 to 12, down to bits 1 to 3;
                // for example, 2048 becomes 4.
                ou3.b(subtitle, null, subColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, subTextPaint, $composer, $dirty >> 9 & 14, 24576, 114682);
                $composer.q(false);
            }
            else
            {
                $composer.b0(-1556555644);
                $composer.q(false);
            }
            $composer.q(true);
        }
        else
            $composer.V();
        pv2 mutations = $composer.u();
        if (mutations != null)
        {
            TitleWithSubtitleBlock block = new TitleWithSubtitleBlock(title, content, modifier, subtitle, dismissOnClick, subtitleColor, corner, radius, id, defaults);
            mutations.d = block;
            return;
        }
    }

    public static final void e(String message, Function0 content, z72 modifier, boolean cornerRadius, float dim, float clipRadius, float padding, hb1 $composer, int id, int defaults)
    {
        $composer.c0(-1681616255);
        int $dirty = id;
        if ((id & 6) == 0)
            $dirty |= $composer.g(message) ? 4 : 2;
        if ((id & 48) == 0)
            $dirty |= $composer.i(content) ? 32 : 16;
        if ((defaults & 4) != 0)
            $dirty |= 384;
        else if ((id & 384) == 0)
            $dirty |= $composer.g(modifier) ? 256 : 128;
        if ((defaults & 8) != 0)
            $dirty |= 3072;
        else if ((id & 3072) == 0)
            $dirty |= $composer.h(cornerRadius) ? 2048 : 1024;
        if ((defaults & 16) != 0)
            $dirty |= 24576;
        else if ((id & 24576) == 0)
            $dirty |= $composer.d(dim) ? 16384 : 8192;
        // 14352384 is 196608 + 1572864 + 12582912, filling slots 5, 6 and 7 whatever the caller
        // passed.
        $dirty |= 14352384;
        // This reuses d's mask 4793491, and its bit 4194304 is always set by the step above.
        if ($composer.S($dirty & 1, ($dirty & 4793491) != 4793490))
        {
            if ((defaults & 4) != 0)
                modifier = w72.b;
            if ((defaults & 8) != 0)
                cornerRadius = true;
            if ((defaults & 16) != 0)
                dim = 0.4F;
            // The chain starts from tg3.c(modifier, 1.0F) and then tg3.e with 48, the same value c
            // passes from its default onClick.
            z72 panelModifier = tg3.e(tg3.c(modifier, 1.0F), 48.0F);
            // A true cornerRadius gives 1.0; otherwise dim is used, so false with dim omitted
            // gives 0.4. The same boolean is passed on to ModifierUtils.clickable.
            float shader = cornerRadius ? 1.0F : dim;
            panelModifier = ek5.a(panelModifier, shader);
            f23 shape = g23.a;
            panelModifier = xq5.a(panelModifier, shape);
            panelModifier = n52.a(panelModifier, Palette.buttonBackground, fe5.a);
            z72 textModifier = ModifierUtils.clickable(panelModifier, cornerRadius, null, null, content, $composer, 6);
            o23 layout = m23.a(
                new rh(9.0F, true, new zy0((byte) 2)),
                v70.e0,
                $composer,
                54
            );
            int hashCode = Long.hashCode($composer.T);
            jm2 localMap = $composer.m();
            z72 modifierApplied = qr5.e($composer, textModifier);
            pc0.h.getClass();
            $composer.e0();
            if ($composer.S)
                $composer.l(nu1.L0);
            else
                $composer.n0();
            hb1 updater = $composer;
            ws5.d(xt5.Y, updater, layout);
            ws5.d(xt5.X, updater, localMap);
            ws5.d(xt5.Z, updater, Integer.valueOf(hashCode));
            ws5.c($composer);
            ws5.d(xt5.W, updater, modifierApplied);
            $composer.b0(-1168375651);
            $composer.q(false);
            FontCache fontCache = FontCache.INSTANCE;
            mv3 textPaint = FontCache.createTextStyleForWeight(fontCache, 15F, y71.Z, 0F, 12);
            ou3.b(
                message,
                null,
                Palette.onButton,
                null, 
                0L, 
                0L, 
                null, 
                0L, 
                0, 
                false, 
                1, 
                0, 
                textPaint, 
                $composer,
                $dirty & 14, 
                24576, 
                114682
            );
            $composer.q(true);
            clipRadius = 48.0F;
            padding = 15.0F;
        }
        else
            $composer.V();
        pv2 mutations = $composer.u();
        if (mutations != null)
        {
            ProgressIndicatorBlock block = new ProgressIndicatorBlock(message, content, modifier, cornerRadius, dim, clipRadius, padding, id, defaults);
            mutations.d = block;
            return;
        }
    }
    
    
    
    // Shares the file through the app's FileProvider with a send chooser.
    public static void f(Context context, File file, String type) 
    {
        // The authority is the package name plus .fileprovider. The returned object's b map, from
        // name to File, and its a, used as the URI authority, are read below.
        z11 fileProviderRoots =
                FileProvider.b(
                        context,
                        0,
                        context.getPackageName() + ".fileprovider");

        String filePath;
        try
        {
            // The canonical form resolves .. segments and symbolic links, so the prefix test
            // compares real locations. On IOException, zy0.g is called and nothing is shared.
            filePath = file.getCanonicalPath();
        }
        catch (IOException exception)
        {
            String toast = "Failed to resolve canonical path for ";
            zy0.g(file, toast);
            return;
        }

        Map.Entry mostSpecific = null;
        for (Map.Entry root : (Set<Map.Entry>) fileProviderRoots.b.entrySet())
        {
            String rootPath = ((File) root.getValue()).getPath();
            // Appending / stops root /data/files from matching /data/filesX/a. The longest
            // matching root wins: with roots /data/files and /data/files/img, the file
            // /data/files/img/a.png picks the second.
            if (FileProvider.d(filePath).startsWith(FileProvider.d(rootPath).concat("/")) && (mostSpecific == null || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) 
            {
                mostSpecific = root;
            }
        }

        if (mostSpecific != null) 
        {
            String rootPath = ((File) mostSpecific.getValue()).getPath();
            String path;
            // A root ending in / leaves no separator to skip; otherwise one more character is
            // dropped. So root /data/files/img and file /data/files/img/a.png both give a.png.
            if (rootPath.endsWith("/")) 
            {
                path = filePath.substring(rootPath.length());
            } 
            else 
            {
                path = filePath.substring(rootPath.length() + 1);
            }
            // The root's name is fully encoded, and the relative path is encoded with / kept. A
            // root named img and the path a.png therefore give img/a.png under the content scheme
            // and the provider authority.
            path = Uri.encode((String) mostSpecific.getKey()) + '/' + Uri.encode(path, "/");
            final Uri uri = new Uri.Builder().scheme("content").authority(fileProviderRoots.a).encodedPath(path).build();

            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType(type);
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.putExtra("android.intent.extra.TITLE", file.getName());
            intent.setClipData(ClipData.newRawUri(file.getName(), uri));
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION. It is set on the send intent and again on
            // the chooser, and the ClipData carries the same URI the grant covers.
            intent.addFlags(1);
            context.startActivity(Intent.createChooser(intent, null).addFlags(1));
        } 
        else 
        {
            // With no containing root, no activity is started and zy0.h receives the message.
            String toast = yx1.m("Failed to find configured root that contains ", filePath);
            zy0.h(toast);
        }
    }
}
