/*
 * Supplies the body of two cards as a three-argument function taking a scope, a composer and an
 * Integer of changed flags; kind picks the card and data holds its model. Kind 0 casts data to
 * EngineStateSnapshot and emits one row holding a small accent-filled box, a spacer and "Not a
 * wake: " plus lastReject. Any other kind casts data to Turn and emits a column with labels, the
 * heard text and the reply, then a nested row with a "That wasn't me" chip and a hint. Each node
 * follows one order: start, create or reuse, set policy, locals, key hash and modifier, then
 * children, then end.
 */
package app.benchmark;

import app.hotword.MarkFalseWakeAction;
import app.reply.EngineStateSnapshot;
import app.reply.Turn;
import C.p0_2;

import enigma.ui.EnigmaComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import z.T_2;

/**
 * data is cast according to kind, so a mismatched pair fails with ClassCastException on the first
 * invoke.
 */
public final class CardContent implements Function3 {
    public final int kind;
    public final Object data;

    public CardContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    m.w_2 scope = (m.w_2) obj;
                    C.o_2 composer = (C.o_2) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                    O.i_2 modifier = O.i_2.a;
                    // The value 14 is used twice: in the first modifier call and again with gap
                    // when building rowModifier.
                    float horizontal = 14;
                    O.l_2 padded = androidx.compose.foundation.layout.a_2.e(0.0F, horizontal, 0.0F, 13, modifier);
                    u.d_2 shape = u.e_2.a;
                    O.l_2 clipped = a.a_2.r(padded, shape);
                    // accent is used three times: at 0.1F through V.t_2.b for the row fill,
                    // directly for the small box, and as the text colour.
                    long accent = Palette.accent;
                    long tint = V.t_2.b(accent, 0.1F);
                    E0.c_2 rectangle = V.o_2.a_3;
                    O.l_2 filled = androidx.compose.foundation.a_2.b(clipped, tint, rectangle);
                    float gap = 8;
                    O.l_2 rowModifier = androidx.compose.foundation.layout.a_2.c(filled, horizontal, gap);
                    O.c_2 alignment = O.a_2.n;
                    r.H_2 rowPolicy = r.G_2.a(r.i_2.a, alignment, composer, 48);
                    // The key hash, the current locals and the materialized modifier are read
                    // before startReusableNode and written into the node after it.
                    int hash = composer.compoundKeyHash;
                    p0_2 locals = composer.currentLocalMap();
                    O.l_2 materialized = O.m_2.d(composer, rowModifier);
                    k0.j_2.c.getClass();
                    k0.n_2 factory = k0.i_2.b;
                    composer.startReusableNode();
                    // While inserting, the node is built from factory;
                    // otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    C.d_2.O(composer, rowPolicy, k0.i_2.e);
                    C.d_2.O(composer, locals, k0.i_2.d);
                    k0.h_2 setHash = k0.i_2.f;
                    // The hash is written only while inserting or when the remembered value
                    // differs, so an unchanged key skips the write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        C.m_2.i(hash, composer, hash, setHash);
                    }
                    C.d_2.O(composer, materialized, k0.i_2.c);
                    // The first child's modifier starts from modifier with 7, then adds shape and
                    // the full accent colour; it is emitted with flags 0.
                    r.n_2.a(androidx.compose.foundation.a_2.b(a.a_2.r(androidx.compose.foundation.layout.c_2.f(modifier, 7), shape), accent, rectangle), composer, 0);
                    EnigmaComposables.spacer(composer, androidx.compose.foundation.layout.c_2.h(gap));
                    // The message is joined by C.m_2.f. Its style is Typography.bodyLarge with
                    // accent as colour and a size from a.a_2.I(11.5).
                    T_2.b(C.m_2.f("Not a wake: ", ((EngineStateSnapshot) this.data).lastReject), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, s0.C_2.a(Typography.bodyLarge, accent, a.a_2.I(11.5), null, null, 0L, 0L, null, null, 16777212), composer, 0, 3072, 57342);
                    // Closes the row node started by composer.startReusableNode above.
                    composer.end(true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.b_2 scope = (androidx.compose.foundation.layout.b_2) obj;
                    C.o_2 composer = (C.o_2) obj2;
                    // Unlike kind 0, these flags are kept and tested below.
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Panel");
                    // When (changed & 17) == 16 and composer.getSkipping() holds, the whole body is skipped
                    // through composer.skipToGroupEnd.
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        O.i_2 modifier = O.i_2.a;
                        // The column policy is built with flags 0, while both rows pass 48.
                        r.t_2 columnPolicy = r.r_2.a(r.i_2.b, O.a_2.p, composer, 0);
                        int hash = composer.compoundKeyHash;
                        p0_2 locals = composer.currentLocalMap();
                        O.l_2 materialized = O.m_2.d(composer, modifier);
                        k0.j_2.c.getClass();
                        k0.n_2 factory = k0.i_2.b;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // These setter handles are held in locals and reused for the nested row,
                        // so both nodes are set up through the same steps and the same factory.
                        k0.h_2 setPolicy = k0.i_2.e;
                        C.d_2.O(composer, columnPolicy, setPolicy);
                        k0.h_2 setLocals = k0.i_2.d;
                        C.d_2.O(composer, locals, setLocals);
                        k0.h_2 setHash = k0.i_2.f;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                            C.m_2.i(hash, composer, hash, setHash);
                        }
                        k0.h_2 setModifier = k0.i_2.c;
                        C.d_2.O(composer, materialized, setModifier);
                        s0.C_2 labelStyle = Typography.bodyMedium;
                        T_2.b("YOU", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0.C_2.a(labelStyle, Palette.you, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 6, 0, 65534);
                        Turn turn = (Turn) this.data;
                        // heard is wrapped in U+201C and U+201D curly quotes; a null heard shows
                        // as the word null between them.
                        String heard = "\u201c" + turn.heard + "\u201d";
                        s0.C_2 bodyStyle = Typography.headlineLarge;
                        T_2.b(heard, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0.C_2.a(bodyStyle, 0L, 0L, w0.y_2.j, null, 0L, 0L, null, null, 16777211), composer, 0, 0, 65534);
                        // A gap of 10 spaces the heard text from the ENIGMA label, and later the
                        // chip from the hint.
                        float gap = 10;
                        EnigmaComposables.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifier, gap));
                        T_2.b("ENIGMA · " + turn.source, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0.C_2.a(labelStyle, Palette.enigma, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
                        // The reply uses bodyStyle unchanged, whereas the heard text adds w0.y_2.j
                        // to it.
                        T_2.b(turn.reply, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 1572864, 65534);
                        EnigmaComposables.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12));
                        O.c_2 alignment = O.a_2.n;
                        // The nested row is started inside the column node, which stays open until
                        // the final end call.
                        r.H_2 rowPolicy = r.G_2.a(r.i_2.a, alignment, composer, 48);
                        int rowHash = composer.compoundKeyHash;
                        p0_2 rowLocals = composer.currentLocalMap();
                        O.l_2 rowMaterialized = O.m_2.d(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        C.d_2.O(composer, rowPolicy, setPolicy);
                        C.d_2.O(composer, rowLocals, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            C.m_2.i(rowHash, composer, rowHash, setHash);
                        }
                        C.d_2.O(composer, rowMaterialized, setModifier);
                        long accent = Palette.accent;
                        // The chip callback lives in a replace group with a fixed key. When
                        // rememberedValue returns the C.l_2.a marker, one MarkFalseWakeAction(1)
                        // is made and stored, and later passes take the stored instance.
                        composer.startReplaceGroup(2085333932);
                        Object remembered = composer.rememberedValue();
                        if (remembered == C.l_2.a) {
                            remembered = new MarkFalseWakeAction(1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // Closes the group opened by composer.startReplaceGroup.
                        composer.end(false);
                        EnigmaComposables.actionChip("That wasn't me", null, accent, onClick, composer, 3462, 2);
                        EnigmaComposables.spacer(composer, androidx.compose.foundation.layout.c_2.h(gap));
                        T_2.b("Raises the verifier bar a notch", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s0.C_2.a(Typography.bodyLarge, 0L, a.a_2.J(11), null, null, 0L, 0L, null, null, 16777213), composer, 6, 0, 65534);
                        // The first end(true) closes the nested row and the second closes the
                        // column, matching the two startReusableNode calls; dropping either one
                        // leaves a node open.
                        composer.end(true);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
