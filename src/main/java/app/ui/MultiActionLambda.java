/*
 * A single-argument function object with fourteen branches chosen by kind. The branches cover
 * content transitions for AnimatedContent, writing progress into the shared engine state,
 * formatting a benchmark arm result, two Canvas drawings, an int-dividing helper, and settings
 * toggles and sliders sent through EnigmaComposables.updateDetectionState. The argument type each
 * kind expects differs, so passing the wrong type throws ClassCastException.
 */
package app.ui;

import adapters.IntFunctionAdapter;

import anim.AnimationSpecs;
import anim.SpringSpecification;

import app.benchmark.ConfigPatch;
import app.benchmark.Palette;
import app.benchmark.SizeTweak;
import app.bench.ArmResult;
import app.reply.EngineStateSnapshot;
import app.reply.EngineStore;

import drawing.DrawArea;

import enigma.ui.EnigmaComposables;

import geometry.Sizes;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import points.Points;

import transitions.ContentScope;
import transitions.ContentSwap;
import transitions.EffectData;
import transitions.EnterEffect;
import transitions.Fades;
import transitions.SlideEffect;

import units.PackedOffset;

public final class MultiActionLambda implements Function1 {
    public final int kind;

    public MultiActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit done = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
                // Kind 0 is a plain cross-fade, with the new content fading in while the old
                // content fades out.
                return new ContentSwap(Fades.fadeIn(null, 3), Fades.fadeOut(null, 3));
            case 1:
                ((Float) obj).getClass();
                return done;
            case 2:
                float progress = (Float) obj;
                MutableStateFlow engineState = EngineStore.engineState;
                Object value;
                // This uses the same compare-and-set retry as the other engineState writers, here
                // storing progress. It repeats until the snapshot it read is still current at
                // write time.
                while (!engineState.compareAndSet(value = engineState.getValue(), EngineStateSnapshot.copy((EngineStateSnapshot) value, null, progress, null, null, 0L, 0.0f, false, 0L, null, 0L, null, null, 0L, 0, null, 32765))) {
                }
                return done;
            case 3:
                ArmResult armResult = (ArmResult) obj;
                // For example, a config named A with recall 0.873 and 2 false wakes gives "A: 87%
                // caught, 2 false". The %.0f format rounds the percentage to a whole number.
                return String.format(armResult.config.name + ": %.0f%% caught, " + armResult.falseWakes() + " false", Arrays.copyOf(new Object[]{armResult.recall() * 100}, 1));
            case 4:
                DrawArea glyphScope = (DrawArea) obj;
                Intrinsics.checkNotNullParameter(glyphScope, "$this$Canvas");
                EnigmaComposables.drawRotorGlyph(glyphScope, Palette.warning, Palette.you);
                return done;
            case 5:
                DrawArea lineScope = (DrawArea) obj;
                Intrinsics.checkNotNullParameter(lineScope, "$this$Canvas");
                float strokeWidth = lineScope.toPx(1.5f);
                // Kind 5 draws one 1.5 dp horizontal line across the full width at half the
                // height.
                DrawArea.line(lineScope, Palette.info, Points.offset(0.0f, Sizes.height(lineScope.size()) / 2), Points.offset(Sizes.width(lineScope.size()), Sizes.height(lineScope.size()) / 2), strokeWidth, 0, null, 496);
                return done;
            case 6:
                Intrinsics.checkNotNullParameter((ContentScope) obj, "$this$AnimatedContent");
                EnterEffect fadeIn = Fades.fadeIn(null, 3);
                // Kind 6 adds a spring-driven slide to the fade-in. The slide offset comes from a
                // kind 7 instance, which divides its int by three.
                MultiActionLambda thirdOfHeight = new MultiActionLambda(7);
                long unitOffset = Points.intOffset(1, 1);
                SpringSpecification spring = AnimationSpecs.spring(0.0f, 400.0f, new PackedOffset(unitOffset), 1);
                IntFunctionAdapter slideOffset = new IntFunctionAdapter(3, thirdOfHeight);
                EnterEffect enter = fadeIn.plus(new EnterEffect(new EffectData(null, new SlideEffect(slideOffset, spring), null, null, false, null, 61)));
                return new ContentSwap(enter, Fades.fadeOut(null, 3));
            case 7:
                // Integer division truncates toward zero, so 250 gives 83 and −250 gives −83.
                return Integer.valueOf(((Integer) obj).intValue() / 3);
            case 8:
                boolean defences = (Boolean) obj;
                // Kinds 8 to 11 each send a ConfigPatch that carries the boolean. Each kind uses
                // its own first argument: 2, 3, 1 and 0 in turn.
                EnigmaComposables.updateDetectionState(new ConfigPatch(2, defences));
                return done;
            case 9:
                boolean requireHey = (Boolean) obj;
                EnigmaComposables.updateDetectionState(new ConfigPatch(3, requireHey));
                return done;
            case 10:
                boolean durationPrior = (Boolean) obj;
                EnigmaComposables.updateDetectionState(new ConfigPatch(1, durationPrior));
                return done;
            case 11:
                boolean verifier = (Boolean) obj;
                EnigmaComposables.updateDetectionState(new ConfigPatch(0, verifier));
                return done;
            case 12:
                float verifyMinConf = (Float) obj;
                // Kind 12 and the default both send a SizeTweak with the float. They differ only
                // in the second argument, 1 here and 0 below.
                EnigmaComposables.updateDetectionState(new SizeTweak(verifyMinConf, 1));
                return done;
            default:
                // Any kind not listed above, including any value past 12, lands here and expects a
                // Float.
                float gateMarginDb = (Float) obj;
                EnigmaComposables.updateDetectionState(new SizeTweak(gateMarginDb, 0));
                return done;
        }
    }
}
