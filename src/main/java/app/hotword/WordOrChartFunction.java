/*
 * Function1 that switches on kind. Kind 0 reads data as a JSONArray and p0 as an index. Other
 * kinds read data as a LinkedHashMap from series name to lists of number pairs and p0 as a draw
 * scope. Five dashed horizontal rules and three vertical ones come first. Then each non-empty
 * series gets a path through its points in comparator order and one dot per point, colored by
 * series name.
 */
package app.hotword;

import android.graphics.DashPathEffect;
import android.graphics.Path;

import app.benchmark.FractionMapper;
import app.benchmark.PairValueComparator;
import app.benchmark.Palette;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;

import V.o_2;
import V.t_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Kind 0 reads the "word" of the JSONArray entry at an index; any other kind draws the
 *  grid and the point series of a LinkedHashMap on a canvas. */
public final class WordOrChartFunction implements Function1 {
    public final int kind;
    public final Object data;

    @Override
    public final Object invoke(Object p0) {
        String word;
        switch (this.kind) {
            case 0: {
                // p0 must be an Integer here; any other type fails the cast.
                int index = (Integer) p0;
                try {
                    // getJSONObject throws JSONException for a bad index or a non-object entry,
                    // and that exception is rethrown unchecked; optString gives a non-null
                    // fallback when the key is missing.
                    word = ((JSONArray) this.data).getJSONObject(index).optString("word");
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
                Intrinsics.checkNotNullExpressionValue(word, "optString(...)");
                break;
            }
            default: {
                final X.d_2 drawScope = (X.d_2) p0;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The mode 0 and mode 1 mappers turn data values into the x and y coordinates used
                // for the rules, the path and the dots.
                FractionMapper xMapper = new FractionMapper(drawScope, 0);
                FractionMapper yMapper = new FractionMapper(drawScope, 1);
                for (int row = 0; row < 5; row++) {
                    // Rows 0 to 4 give y at quarters of U.f_2.b(drawScope.d()); with 200 there, y
                    // runs 0, 50, 100, 150, 200.
                    float y = (U.f_2.b(drawScope.d()) * row) / 4;
                    X.d_2.l(drawScope, Palette.textPrimary, a.a_2.e(0.0f, y), a.a_2.e(U.f_2.d(drawScope.d()), y), 1.0f, 0, new V.j_2(new DashPathEffect(new float[]{6.0f, 6.0f}, 0.0f)), 464);
                }
                for (Object gridValue : CollectionsKt.listOf(new Double[]{1.0d, 10.0d, 100.0d})) {
                    // Vertical rules sit at data values 1, 10 and 100 after xMapper, reaching from
                    // y 0 to the same extent as the bottom row.
                    float x = ((Number) xMapper.invoke(((Number) gridValue).doubleValue())).floatValue();
                    X.d_2.l(drawScope, Palette.textPrimary, a.a_2.e(x, 0.0f), a.a_2.e(x, U.f_2.b(drawScope.d())), 1.0f, 0, null, 496);
                }
                // Keys naive, decoys and enigma get fixed palette colors; any other key falls back
                // to Palette.muted for both the line and the dots.
                Map names = MapsKt.mapOf(new Pair[]{new Pair("naive", new t_2(Palette.accent)), new Pair("decoys", new t_2(Palette.muted)), new Pair("enigma", new t_2(Palette.you))});
                for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.data).entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // Empty series are skipped, so they add neither a path nor dots.
                    if (!list.isEmpty()) {
                        V.i_2 line = o_2.f();
                        int pointIndex = 0;
                        // Vertices follow the order PairValueComparator gives, not list order; the
                        // first vertex starts the path with moveTo and each later one extends it
                        // with lineTo.
                        for (Object item : CollectionsKt.sortedWith(list, new PairValueComparator())) {
                            int nextIndex = pointIndex + 1;
                            // Guards the running index against int overflow, as Kotlin's indexed
                            // iteration does.
                            if (pointIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Pair point = (Pair) item;
                            double doubleValue = ((Number) point.getFirst()).doubleValue();
                            double doubleValue2 = ((Number) point.getSecond()).doubleValue();
                            Path path = line.a;
                            if (pointIndex == 0) {
                                path.moveTo(((Number) xMapper.invoke(doubleValue)).floatValue(), ((Number) yMapper.invoke(doubleValue2)).floatValue());
                            } else {
                                path.lineTo(((Number) xMapper.invoke(doubleValue)).floatValue(), ((Number) yMapper.invoke(doubleValue2)).floatValue());
                            }
                            pointIndex = nextIndex;
                        }
                        t_2 color = (t_2) names.get(key);
                        X.d_2.c0(drawScope, line, color != null ? color.a : Palette.muted, new X.g(drawScope.m0((float) 2.5d), 0, 30), 52);
                        // Dots walk the original list, each placed at the same mapped point as its
                        // path vertex.
                        for (Object item : list) {
                            Pair point = (Pair) item;
                            double doubleValue3 = ((Number) point.getFirst()).doubleValue();
                            double doubleValue4 = ((Number) point.getSecond()).doubleValue();
                            t_2 dotColor = (t_2) names.get(key);
                            X.d_2.e0(drawScope, dotColor != null ? dotColor.a : Palette.muted, drawScope.m0((float) 2.5d), a.a_2.e(((Number) xMapper.invoke(doubleValue3)).floatValue(), ((Number) yMapper.invoke(doubleValue4)).floatValue()), null, 120);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Only kind 0 reaches this return; the drawing branch returns Unit itself.
        return word;
    }

    public WordOrChartFunction(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
