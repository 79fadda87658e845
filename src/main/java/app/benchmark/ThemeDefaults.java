/*
 * Defines three font families and two composables. Backdrop wraps content in a theme built from
 * Palette and DarkColorTokens, and BorderedColumn draws a rounded box with a gradient fill and a
 * gradient border around content. Both open a restart group and use the caller's flag word and the
 * composer's comparisons to decide whether the body can be skipped. On closing the group, each
 * stores a lambda that repeats the call. The static initializer builds the font families once, and
 * Typography reads them.
 */
package app.benchmark;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeContext;
import runtime.ComposeHelpers;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.NodeHelper;
import runtime.RestartScope;

import tokens.DarkColorTokens;

import brushes.BrushFactory;

import lambdas.ContentBlock;

import ui.Alignments;
import ui.Materializer;
import ui.ModifierChain;

import graphics.BrushValue;
import graphics.ColorFactory;
import graphics.ColorValue;

import misc.Units;

import measure.MeasureRule;

import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeSetters;
import nodes.UiNode;

import layout.BoxPolicies;

import shapes.CornerShape;
import shapes.ShapeFactory;

import fonts.FontResources;

import typeface.FontGroup;
import typeface.Weight;

import theme.CompositionLocals;
import theme.ThemeProvider;
import theme.ThemeValues;

import app.ui.RecomposeLambda;

import androidx.compose.foundation.BorderModifierNodeElement;

import java.util.Arrays;
import java.util.List;

public abstract class ThemeDefaults {
    /**
     * Each family is a FontGroup over a fixed list of font resources paired with weights, and none
     * changes after class initialization.
     */
    public static final FontGroup primaryFontFamily;
    public static final FontGroup secondaryFontFamily;
    public static final FontGroup tertiaryFontFamily;

    static {
        Weight fontWeight = Weight.normal;
        Weight fontWeight2 = Weight.medium;
        Weight fontWeight3 = Weight.bold;
        // The primary family uses normal, medium and bold, and the secondary and tertiary families
        // below reuse the normal and medium weights.
        List asList = Arrays.asList(FontResources.font(2131034121, fontWeight), FontResources.font(2131034119, fontWeight2), FontResources.font(2131034120, fontWeight3));
        Intrinsics.checkNotNullExpressionValue(asList, "asList(...)");
        primaryFontFamily = new FontGroup(asList);
        Weight fontWeight4 = Weight.light;
        Weight fontWeight5 = Weight.semiBold;
        List asList2 = Arrays.asList(FontResources.font(2131034117, fontWeight4), FontResources.font(2131034116, fontWeight5), FontResources.font(2131034118, fontWeight), FontResources.font(2131034115, fontWeight2));
        Intrinsics.checkNotNullExpressionValue(asList2, "asList(...)");
        secondaryFontFamily = new FontGroup(asList2);
        // The tertiary family uses light, semiBold and medium, with no normal or bold entry.
        List asList3 = Arrays.asList(FontResources.font(2131034114, fontWeight4), FontResources.font(2131034113, fontWeight5), FontResources.font(2131034112, fontWeight2));
        Intrinsics.checkNotNullExpressionValue(asList3, "asList(...)");
        tertiaryFontFamily = new FontGroup(asList3);
    }

    /**
     * Wraps contentBlock in the theme. In the flag word changed, bits 1–3 describe contentBlock.
     */
    public static final void Backdrop(ContentBlock contentBlock, ComposeContext composer, int changed) {
        int dirty;
        // The group opened here must be closed by endRestartGroup below on both the skip path and
        // the compose path.
        composer.startRestartGroup(998202235);
        // When bits 1–2 of changed are zero, the caller has not said whether contentBlock changed,
        // so the composer compares it by instance: 4 means changed and 2 means the same. For
        // example, changed 0 with the same block gives dirty 2, which can skip.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(contentBlock) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip only when contentBlock is unchanged and bit 0 is clear. A set bit 0 makes (dirty & 3)
        // differ from 2, so the body always runs.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Palette supplies the primary, secondary, background, surface, text and error roles,
            // with Palette.background, Palette.textPrimary and Palette.primary each filling two
            // slots, and DarkColorTokens fills the rest.
            ThemeValues themeValues = new ThemeValues(
                    Palette.primary,
                    Palette.background,
                    DarkColorTokens.primaryContainer,
                    DarkColorTokens.onPrimaryContainer,
                    DarkColorTokens.inversePrimary,
                    Palette.secondary,
                    DarkColorTokens.onSecondary,
                    DarkColorTokens.secondaryContainer,
                    DarkColorTokens.onSecondaryContainer,
                    DarkColorTokens.tertiary,
                    DarkColorTokens.onTertiary,
                    DarkColorTokens.tertiaryContainer,
                    DarkColorTokens.onTertiaryContainer,
                    Palette.background,
                    Palette.textPrimary,
                    Palette.surface,
                    Palette.textPrimary,
                    DarkColorTokens.surfaceVariant,
                    DarkColorTokens.onSurfaceVariant,
                    Palette.primary,
                    DarkColorTokens.inverseSurface,
                    DarkColorTokens.inverseOnSurface,
                    Palette.error,
                    DarkColorTokens.onError,
                    DarkColorTokens.errorContainer,
                    DarkColorTokens.onErrorContainer,
                    DarkColorTokens.outline,
                    DarkColorTokens.outlineVariant,
                    DarkColorTokens.scrim,
                    DarkColorTokens.surfaceBright,
                    DarkColorTokens.surfaceContainer,
                    DarkColorTokens.surfaceContainerHigh,
                    DarkColorTokens.surfaceContainerHighest,
                    DarkColorTokens.surfaceContainerLow,
                    DarkColorTokens.surfaceContainerLowest,
                    DarkColorTokens.surfaceDim);
            // The value is read but not used.
            LocalKey themeLocal = CompositionLocals.themeLocal;
            // (dirty << 9) & 7168 moves contentBlock's bits 1–3 to bits 10–12, the fourth argument's
            // slot in provide's flag word. For example, 4 becomes 2048.
            ThemeProvider.provide(themeValues, null, null, contentBlock, composer, (dirty << 9) & 7168);
        }
        // endRestartGroup may return null, and only a non-null scope gets a restart lambda.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the original changed, not dirty.
            scope.updateBlock = new RecomposeLambda(changed, 2, contentBlock);
        }
    }

    // Box with a rounded clip, gradient background, gradient border and padding around the content.
    public static final void BorderedColumn(ModifierChain modifier, float padding, long borderColor, ContentBlock contentBlock, ComposeContext composer, int changed, int defaults) {
        // defaults is the defaults mask: bit 1 set means padding was not passed, and bit 2 set means
        // borderColor was not passed.
        int dirty;
        composer.startRestartGroup(1133590782);
        // modifier is compared by equality through changed, while contentBlock below is compared
        // by instance through changedInstance.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int i4 = defaults & 2;
        // A defaulted parameter gets 48, both of its bits, so it is never compared and never
        // blocks skipping.
        if (i4 != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changedFloat(padding) ? 32 : 16;
        }
        int i5 = defaults & 4;
        // borderColor follows the same scheme, with 384 as the defaulted value and 256 or 128 from
        // comparing the long.
        if (i5 != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedLong(borderColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(contentBlock) ? 2048 : 1024;
        }
        // 1171 picks bit 0 and the low bit of each parameter's pair, and 1170 means every
        // parameter is unchanged or defaulted with bit 0 clear. Example: modifier same (2),
        // padding defaulted (48), borderColor same (128) and block same (1024) give dirty 1202,
        // and 1202 & 1171 = 1170, so the body skips when the composer allows it.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are filled in only on the compose path. padding is the inner padding and
            // defaults to 16.
            if (i4 != 0) {
                padding = 16;
            }
            if (i5 != 0) {
                borderColor = Palette.border;
            }
            // The clip and the border share one shape, so the border follows the clipped corners.
            CornerShape shape = ShapeFactory.rounded(20);
            ModifierChain clip = Units.clip(modifier, shape);
            // Two fixed ARGB colours form the background gradient, which is drawn after the clip
            // and so stays inside the rounded corners.
            ColorValue[] colorArr2 = {new ColorValue(ColorFactory.fromArgb(4279572513L)), new ColorValue(ColorFactory.fromArgb(4279177495L))};
            ModifierChain background = androidx.compose.foundation.a_2.a(clip, BrushFactory.gradient(CollectionsKt.listOf(colorArr2)));
            // The border runs from borderColor at 0.35 alpha to Palette.border. With the default
            // borderColor, both ends share a color and differ only in alpha.
            BrushValue borderBrush = BrushFactory.gradient(CollectionsKt.listOf(new ColorValue[]{new ColorValue(ColorValue.copyAlpha(borderColor, 0.35f)), new ColorValue(Palette.border)}));
            // The 1-wide border is added after the background and padding comes last, so the
            // content sits inside both the border and the padding.
            ModifierChain padded = androidx.compose.foundation.layout.a_2.b(background.then(new BorderModifierNodeElement(1, borderBrush, shape)), padding);
            // Keeps contentBlock's flag bits, 10–12, for the content call below.
            int i6 = dirty & 7168;
            MeasureRule measureRule = BoxPolicies.measurePolicyFor(Alignments.topStart);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = Materializer.materialize(composer, padded);
            UiNode.companion.getClass();
            NodeFactory factory = NodeSetters.factory;
            composer.startReusableNode();
            // On first composition a new node is created from the factory, and later compositions
            // reuse the existing node. startReusableNode pairs with end(true) after the content.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.update(composer, measureRule, NodeSetters.setMeasurePolicy);
            ComposeHelpers.update(composer, localMap, NodeSetters.setLocalMap);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only for a new node or when the remembered value differs
            // from it, so an unchanged hash causes no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                NodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.update(composer, materialized, NodeSetters.setModifier);
            // (i6 >> 6) & 112 moves the block's bits from 10–12 to 4–6, its second-argument slot,
            // and the box scope argument gets 6. For example, 2048 becomes 32, giving 38.
            contentBlock.invoke(androidx.compose.foundation.layout.b_2.a, composer, ((i6 >> 6) & 112) | 6);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures padding and borderColor after defaults were filled, together with the
            // untouched changed and defaults.
            scope.updateBlock = new StageRowContent(modifier, padding, borderColor, contentBlock, changed, defaults);
        }
    }
}
