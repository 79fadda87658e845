/*
 * Hosts the app's single screen: it configures the window, applies launch intents, starts a model
 * preload, loads a bundled JSON summary and installs Compose content whose root is MainScreen.
 * MainScreen reads engine state, logs and bench state, registers a permission-request launcher,
 * and passes callbacks and holders to Header, the tab body (TabContent), Footer and TabBar. The
 * selectedTab field is shared: handleIntent writes it, and MainScreen and TabBar read it to pick
 * the visible tab and highlight. requestPermissions works only after MainScreen's registration has
 * filled the launcher, and it throws IllegalStateException otherwise. onNewIntent sends later
 * intents through the same handleIntent path that onCreate uses.
 */
package com.obvetro.enigma;

import C.J_2;
import C.Z_2;
import C.d_2;
import C.e0_2;
import C.h0;
import C.i0_2;
import C.o_2;
import C.p0_2;
import C.v0_2;

import E0.c_2;

import O.m_2;

import V.t_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.LifecycleOwnerKt;

import app.bench.BenchDefaults;

import c.j_2;
import c.k_2;

import d.g;

import app.hotword.HotwordDetector;

import app.result.e_2;

import app.layout.s_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import k0.h_2;
import k0.i_2;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import l0.T_2;
import l0.f0_2;

import app.reply.EnginePhase;
import app.reply.EngineStateSnapshot;
import app.reply.EngineStore;

import o.m0;

import org.json.JSONArray;
import org.json.JSONObject;

import r.G_2;
import r.H_2;
import r.I_2;
import r.n_2;
import r.r_2;

import app.ui.BenchmarkLauncher;
import app.ui.CanvasDrawLambda;
import app.ui.ComposableContentLambda;
import app.ui.DeferredActionLambda;
import app.ui.DelayedAction;
import app.ui.ListenToggleAction;
import app.ui.ModelLoader;
import app.ui.MultiActionLambda;
import app.ui.PermissionsCallback;
import app.ui.RecomposeLambda;
import app.ui.SetStateAction;
import app.ui.SliderValueHandler;
import app.ui.SwitchedActionLambda;
import app.ui.ToggleLambda;
import compose.MutableValue;
import enigma.ui.EnigmaComposables;
import screen.MainContent;
import screen.PermissionRefreshEffect;
import screen.TabContent;

import app.benchmark.Arm;
import app.benchmark.DesktopSummary;
import app.benchmark.Palette;
import ui.TextStyles;

import w0.y_2;

/**
 * Activity whose fields outlive recompositions and are changed by intents; its registry field k is
 * what MainScreen registers the permission launcher with.
 */
public final class MainActivity extends k_2 {
    /**
     * Index of the visible tab, starting at 0 (the first TabBar label); handleIntent only writes
     * values in 0..3, read back with h() and set with i(...).
     */
    public final i0_2 selectedTab;
    /**
     * Float holder created at 0.0F when the activity is constructed.
     */
    public final h0 preloadProgress;

    public MainActivity() {
        selectedTab = new i0_2(0);
        preloadProgress = d_2.G(0.0F);
    }

    /**
     * Launches the permission request through launcher and records in requestedState that a
     * request was made. The list always holds RECORD_AUDIO and adds POST_NOTIFICATIONS on API 33
     * and up. It throws IllegalStateException when the launcher's holder is still empty or when
     * its key has no request code in the registry, so call it only after MainScreen's registration
     * step has run.
     */
    public static final void requestPermissions(g launcher, e0_2 requestedState, boolean value) {
        // The flag is written before any check below, so it stays set even when the launch then
        // throws.
        requestedState.setValue(value);
        m1.b_2 permissions = new m1.b_2(10);
        permissions.add("android.permission.RECORD_AUDIO");
        // Gated at 33 to match hasNotificationPermission, which counts older releases as already
        // granted.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        permissions.f();
        permissions.f = true;
        Object[] permissionArray = (permissions.e <= 0 ? m1.b_2.g : permissions).toArray(new String[0]);
        // Null here means no registration has filled the launcher's holder yet; launched then
        // stays null and the check at the end throws.
        f.d_2 registered = launcher.a.a;
        Unit launched;
        if (registered != null) {
            j_2 registry = registered.a;
            LinkedHashMap keyToRequestCode = registry.b;
            String key = registered.b;
            Object requestCode = keyToRequestCode.get(key);
            c_2 contract = registered.c;
            // A key missing from the registry's key-to-code map means the registration is gone or
            // never happened, so the launch is refused.
            if (requestCode == null) {
                String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                        + " and input " + permissionArray
                        + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
                throw new IllegalStateException(message.toString());
            }
            int code = ((Number) requestCode).intValue();
            ArrayList launchedKeys = registry.d;
            // The key is recorded as launched before dispatch and removed again if dispatch
            // throws, so a failed launch does not leave the key marked as in progress; the
            // exception is then rethrown unchanged.
            launchedKeys.add(key);
            try {
                registry.b(code, contract, permissionArray);
            } catch (Exception e) {
                launchedKeys.remove(key);
                throw e;
            }
            launched = Unit.INSTANCE;
        } else {
            launched = null;
        }
        if (launched == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }

    /**
     * Root composable of the screen. summary may be null when the bundled JSON failed to load, and
     * it is passed on unchanged to TabContent. The changed mask packs one 3-bit slot per
     * parameter: summary in bits 1-3 (0xe) and the receiver in bits 4-6 (0x70). Bit 0 forces
     * recomposition.
     */
    public final void MainScreen(DesktopSummary summary, o_2 composer, int changed) {
        composer.startRestartGroup(-719232382);
        int dirtySummary;
        // When the caller left summary's slot undecided, the composer compares the instance:
        // changed ORs in 4, same ORs in 2. Example: changed=0 with an equal summary gives 2.
        if ((changed & 6) == 0) {
            dirtySummary = (composer.changedInstance(summary) ? 4 : 2) | changed;
        } else {
            dirtySummary = changed;
        }
        // The receiver slot is settled the same way with 32 (changed) or 16 (same). Continuing the
        // example, an unchanged activity gives 2|16 = 18, which is the value the skip test below
        // looks for.
        int dirty = (changed & 0x30) == 0 ? dirtySummary | (composer.changed(this) ? 32 : 16) : dirtySummary;
        // Masking with 0x13 and comparing to 18 (2 | 16) skips the body only when both argument
        // markers read "same", bit 0 is clear and composer.getSkipping() also agrees. Any other combination
        // recomposes.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // These three holders come from EngineStore.engineState, EngineStore.logs and
            // BenchDefaults.defaultState. Each getValue() below yields the current snapshot, and
            // the holders are also handed to TabContent.
            e0_2 listenState = d_2.t(EngineStore.engineState, composer);
            e0_2 logs = d_2.t(EngineStore.logs, composer);
            e0_2 benchState = d_2.t(BenchDefaults.defaultState, composer);
            // The permission map ("mic", "notif") is computed only when its slot is empty, so the
            // permission checks do not run on every recomposition. The same holder goes to
            // PermissionsCallback, PermissionRefreshEffect and TabContent.
            composer.startReplaceGroup(470403096);
            Object permissionsSlot = composer.rememberedValue();
            // empty is the marker every rememberedValue() in this method is compared with;
            // equality means the slot has not yet been filled in this composition.
            Z_2 empty = C.l_2.a;
            if (permissionsSlot == empty) {
                Pair[] entries = new Pair[2];
                Boolean mic = hasMicPermission();
                entries[0] = new Pair("mic", mic);
                Boolean notif = hasNotificationPermission();
                entries[1] = new Pair("notif", notif);
                permissionsSlot = d_2.I(MapsKt.mapOf(entries));
                composer.updateRememberedValue(permissionsSlot);
            }
            e0_2 permissions = (e0_2) permissionsSlot;
            composer.end(false);
            // Remembered flag that starts false; requestPermissions sets it, and it is shared with
            // the result callback, the toggle action and TabContent.
            composer.startReplaceGroup(470406510);
            Object requestedSlot = composer.rememberedValue();
            if (requestedSlot == empty) {
                requestedSlot = d_2.I(Boolean.FALSE);
                composer.updateRememberedValue(requestedSlot);
            }
            e0_2 requested = (e0_2) requestedSlot;
            composer.end(false);
            c_2 contract = new c_2(15);
            composer.startReplaceGroup(470411347);
            // thisChanged == 32 means the activity slot was marked changed; callbacks that capture
            // this are rebuilt only then or when their slot is still empty.
            int thisChanged = dirty & 0x70;
            Object resultSlot = composer.rememberedValue();
            if (thisChanged == 32 || resultSlot == empty) {
                // The result callback gets the same permission map and requested flag, so the
                // outcome of a request can be written where MainScreen reads it.
                resultSlot = new PermissionsCallback(this, (MutableValue) permissions, (MutableValue) requested);
                composer.updateRememberedValue(resultSlot);
            }
            Function1 onResult = (Function1) resultSlot;
            composer.end(false);
            // Registers the permission launcher with the activity's result registry
            composer.startReplaceGroup(-1408504823);
            d_2.K(contract, composer);
            // The registration below receives this holder built from onResult, not onResult
            // itself.
            e0_2 currentOnResult = d_2.K(onResult, composer);
            // key travels with registry into the registration object; requestPermissions later
            // looks a key up in registry.b to obtain its request code.
            String key = (String) z1.a_2.J(new Object[0], null, d.d_2.f, composer, 3072, 6);
            composer.startReplaceGroup(1418020823);
            // When no owner is provided, the walk unwraps ContextWrapper base contexts until one
            // is an e_2. Reaching a context that is not a ContextWrapper ends the walk with null,
            // which leads to the throw below.
            e_2 registryOwner = (e_2) composer.consume(d.f_2.a);
            if (registryOwner == null) {
                Context context = (Context) composer.consume(T_2.b);
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof e_2)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    registryOwner = (e_2) context;
                    break;
                }
            }
            composer.end(false);
            if (registryOwner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            // The owner must be a k_2 so its registry field k can be read; any other e_2 fails
            // this cast with ClassCastException.
            k_2 owner = (k_2) registryOwner;
            composer.startReplaceGroup(-1672765924);
            Object holderSlot = composer.rememberedValue();
            if (holderSlot == empty) {
                // The holder and the launcher that wraps it are each created once and then reused.
                // The launcher object therefore stays the same across recompositions, while
                // requestPermissions reaches the current registration through the holder.
                holderSlot = new d.a_2();
                composer.updateRememberedValue(holderSlot);
            }
            d.a_2 launcherHolder = (d.a_2) holderSlot;
            composer.end(false);
            composer.startReplaceGroup(-1672765850);
            Object launcherSlot = composer.rememberedValue();
            if (launcherSlot == empty) {
                launcherSlot = new g(launcherHolder);
                composer.updateRememberedValue(launcherSlot);
            }
            g launcher = (g) launcherSlot;
            composer.end(false);
            composer.startReplaceGroup(-1672765582);
            boolean holderChanged = composer.changed(launcherHolder);
            j_2 registry = owner.k;
            // Registration is rebuilt whenever the holder, registry, key, contract or
            // result-callback holder reports a change.
            boolean registrationInvalid = holderChanged | composer.changed(registry) | composer.changed(key) | composer.changed(contract)
                    | composer.changed(currentOnResult);
            Object registerSlot = composer.rememberedValue();
            if (registrationInvalid || registerSlot == empty) {
                registerSlot = new d.c_2(launcherHolder, registry, key, contract, currentOnResult);
                composer.updateRememberedValue(registerSlot);
            }
            Function1 register = (Function1) registerSlot;
            composer.end(false);
            boolean registryChanged = composer.changed(registry);
            // The J_2 object around register is rebuilt only when key, registry or contract
            // changes. A change to the callback holder alone keeps the existing object.
            boolean effectInvalid = composer.changed(key) | registryChanged | composer.changed(contract);
            Object effectSlot = composer.rememberedValue();
            if (effectInvalid || effectSlot == empty) {
                effectSlot = new J_2(register);
                composer.updateRememberedValue(effectSlot);
            }
            J_2 registrationEffect = (J_2) effectSlot;
            // Closes the group opened before registration, so every slot from that step belongs to
            // one group.
            composer.end(false);
            composer.startReplaceGroup(470426905);
            // The listen toggle is rebuilt when engine state, the activity or the launcher
            // changes. It receives the launcher and the requested flag so it can request
            // permissions, and it becomes onRequestPermissions for TabContent.
            boolean requestInvalid = composer.changed(listenState) | thisChanged == 32 | composer.changedInstance(launcher);
            Object requestSlot = composer.rememberedValue();
            if (requestInvalid || requestSlot == empty) {
                requestSlot = new ListenToggleAction(this, (MutableValue) listenState, launcher, (MutableValue) requested);
                composer.updateRememberedValue(requestSlot);
            }
            Function0 onRequestPermissions = (Function0) requestSlot;
            composer.end(false);
            // The current engine phase is paired with the refresh function in d_2.d below.
            EnginePhase status = ((EngineStateSnapshot) listenState.getValue()).phase;
            composer.startReplaceGroup(470433383);
            Object refreshSlot = composer.rememberedValue();
            if (thisChanged == 32 || refreshSlot == empty) {
                // Built with a null third argument and rebuilt only when the activity changes.
                refreshSlot = new PermissionRefreshEffect(this, permissions, null);
                composer.updateRememberedValue(refreshSlot);
            }
            Function2 refresh = (Function2) refreshSlot;
            composer.end(false);
            d_2.d(composer, status, refresh);
            // The background takes a list of three colors, two fixed values around
            // Palette.background, passes it through c_2.n and applies it to a fill-size modifier
            // on the outer box.
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            t_2[] gradient = new t_2[3];
            long topColor = V.o_2.c(4279111444L);
            gradient[0] = new t_2(topColor);
            long middleColor = Palette.background;
            gradient[1] = new t_2(middleColor);
            long bottomColor = V.o_2.c(4278519304L);
            gradient[2] = new t_2(bottomColor);
            O.l_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, c_2.n(CollectionsKt.listOf(gradient)));
            s_2 boxPolicy = n_2.e(O.a_2.d);
            int boxHash = composer.compoundKeyHash;
            p0_2 boxLocals = composer.currentLocalMap();
            O.l_2 boxModifier = m_2.d(composer, background);
            k0.j_2.c.getClass();
            k0.n_2 nodeConstructor = i_2.b;
            // Standard layout-node emission: create a node when inserting, otherwise reuse the
            // existing one, then set the measure policy, composition locals, compound key hash and
            // modifier. The column, content and row nodes later in the file follow the same
            // sequence.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            h_2 setMeasurePolicy = i_2.e;
            d_2.O(composer, boxPolicy, setMeasurePolicy);
            h_2 setLocals = i_2.d;
            d_2.O(composer, boxLocals, setLocals);
            h_2 setHash = i_2.f;
            // The compound hash is written only on insert or when the stored hash differs, which
            // avoids redundant updates on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                C.m_2.i(boxHash, composer, boxHash, setHash);
            }
            h_2 setModifier = i_2.c;
            d_2.O(composer, boxModifier, setModifier);
            // A full-size column inside the box, with top arrangement and start alignment, stacks
            // the header, the weighted scrolling area (tab body and footer) and the tab bar.
            r.f_2 arrangementTop = r.i_2.b;
            O.b_2 alignStart = O.a_2.p;
            r.t_2 columnPolicy = r_2.a(arrangementTop, alignStart, composer, 0);
            int columnHash = composer.compoundKeyHash;
            p0_2 columnLocals = composer.currentLocalMap();
            O.l_2 columnModifier = m_2.d(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            d_2.O(composer, columnPolicy, setMeasurePolicy);
            d_2.O(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                C.m_2.i(columnHash, composer, columnHash, setHash);
            }
            d_2.O(composer, columnModifier, setModifier);
            EnginePhase headerStatus = ((EngineStateSnapshot) listenState.getValue()).phase;
            // micSilenced is passed to Header as micBusy, where it takes priority over the phase
            // when choosing the state chip.
            boolean micBusy = ((EngineStateSnapshot) listenState.getValue()).micSilenced;
            // Moves the activity slot from bits 4-6 to bits 7-9, where the receiver sits for the
            // two-parameter Header and TabBar. Example: 32 (0x20) becomes 256 (0x100).
            int thisChangedShifted = dirty << 3 & 0x380;
            Header(headerStatus, micBusy, composer, thisChangedShifted);
            m0 scrollState = Y.b_2.T(composer);
            i0_2 selectedTab = this.selectedTab;
            Integer tab = selectedTab.h();
            composer.startReplaceGroup(-709138560);
            boolean scrollChanged = composer.changed(scrollState);
            Object scrollSlot = composer.rememberedValue();
            if (scrollChanged || scrollSlot == empty) {
                // The scroll action is remembered per scroll state and paired with the tab index
                // in d_2.d below.
                scrollSlot = new DelayedAction(scrollState);
                composer.updateRememberedValue(scrollSlot);
            }
            Function2 scrollReset = (Function2) scrollSlot;
            composer.end(false);
            d_2.d(composer, tab, scrollReset);
            // Weight must be positive; 1.0 always passes, and it lets the scrolling area take the
            // height left between the header and the tab bar.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Combines the fill weight with the element built from scrollState, so only this area
            // scrolls while the header and tab bar stay fixed.
            O.l_2 scrollArea = m_2.b(new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    new androidx.compose.foundation.e_2(scrollState, false, null, true, true));
            r.t_2 contentPolicy = r_2.a(arrangementTop, alignStart, composer, 0);
            int contentHash = composer.compoundKeyHash;
            p0_2 contentLocals = composer.currentLocalMap();
            O.l_2 contentModifier = m_2.d(composer, scrollArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            d_2.O(composer, contentPolicy, setMeasurePolicy);
            d_2.O(composer, contentLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentHash)) {
                C.m_2.i(contentHash, composer, contentHash, setHash);
            }
            d_2.O(composer, contentModifier, setModifier);
            Integer currentTab = selectedTab.h();
            composer.startReplaceGroup(1126510188);
            Object transitionSlot = composer.rememberedValue();
            // The transition spec is created once and never rebuilt, because it captures nothing
            // from the composition.
            if (transitionSlot == empty) {
                transitionSlot = new MultiActionLambda(0);
                composer.updateRememberedValue(transitionSlot);
            }
            Function1 transitionSpec = (Function1) transitionSlot;
            composer.end(false);
            // Tab-keyed content labelled "tab". TabContent gets the activity, the toggle action,
            // the summary, the launcher and all state holders, so every tab body shares
            // MainScreen's state.
            c0.c_2.a(currentTab, null, transitionSpec, null, "tab", null,
                    K.g.b(1364190142, new TabContent(this, onRequestPermissions, summary, launcher, listenState,
                            permissions, requested, benchState, logs), composer), composer, 1597824);
            // dirty >> 3 & 0xe moves the activity slot (bits 4-6) into bits 1-3, since the
            // receiver is Footer's only slotted parameter.
            Footer(dirty >> 3 & 0xe, composer);
            // Closes the scrolling content column; the next two end(true) calls close the outer
            // column and then the box.
            composer.end(true);
            int selected = selectedTab.h();
            composer.startReplaceGroup(-709116769);
            Object selectSlot = composer.rememberedValue();
            if (thisChanged == 32 || selectSlot == empty) {
                // onSelect is what each TabBar entry calls with its index; it is rebuilt only when
                // the activity changes.
                selectSlot = new SliderValueHandler(this, 0);
                composer.updateRememberedValue(selectSlot);
            }
            Function1 onSelect = (Function1) selectSlot;
            composer.end(false);
            TabBar(selected, onSelect, composer, thisChangedShifted);
            composer.end(true);
            composer.end(true);
        }
        // A non-null scope gets a lambda that holds the original changed mask and summary, so a
        // later restart calls this composable again with the same arguments.
        v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new SwitchedActionLambda(changed, 0, this, summary);
        }
    }

    /**
     * Full-width row holding one small muted label that is clickable. The click lambda captures
     * the activity and is rebuilt only when the receiver slot reads changed ((dirty & 0xe) == 4).
     */
    public final void Footer(int changed, o_2 composer) {
        composer.startRestartGroup(-1185997952);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With only one slot, (dirty & 3) == 2 means the receiver is unchanged and recomposition
        // is not forced.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            O.i_2 base = O.i_2.a;
            // The full-width row gets padding of 28, 20 and 5 with 0.0F for the first value; the
            // label itself adds padding of 8 around its clickable area.
            O.l_2 rowModifier = androidx.compose.foundation.layout.a_2.e(0.0F, 28, 20, 5,
                    androidx.compose.foundation.layout.c_2.a(base, 1.0F));
            H_2 rowPolicy = G_2.a(r.i_2.c, O.a_2.m, composer, 6);
            int rowHash = composer.compoundKeyHash;
            p0_2 rowLocals = composer.currentLocalMap();
            O.l_2 materialized = m_2.d(composer, rowModifier);
            k0.j_2.c.getClass();
            k0.n_2 nodeConstructor = i_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            d_2.O(composer, rowPolicy, i_2.e);
            d_2.O(composer, rowLocals, i_2.d);
            h_2 setHash = i_2.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                C.m_2.i(rowHash, composer, rowHash, setHash);
            }
            d_2.O(composer, materialized, i_2.c);
            s0.C_2 labelStyle = TextStyles.label;
            long fontSize = a.a_2.J(9);
            s0.C_2 style = s0.C_2.a(labelStyle, Palette.muted, fontSize, null, null, 0L, 0L, null, null, 16777212);
            composer.startReplaceGroup(1051900895);
            boolean thisChanged = (dirty & 0xe) == 4;
            Object clickSlot = composer.rememberedValue();
            if (thisChanged || clickSlot == C.l_2.a) {
                clickSlot = new DeferredActionLambda(0, this);
                composer.updateRememberedValue(clickSlot);
            }
            Function0 onClick = (Function0) clickSlot;
            composer.end(false);
            z.T_2.b("Demo by ExampleDev",
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.a_2.e(base, onClick), 8), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65532);
            composer.end(true);
        }
        v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new RecomposeLambda(changed, 0, this);
        }
    }

    /**
     * Top bar row: a 24-unit glyph, a 10-unit spacer, a weighted column with title and subtitle,
     * then a state chip. The chip depends on status and micBusy only, so those two slots plus the
     * receiver decide whether the whole row can be skipped.
     */
    public final void Header(EnginePhase status, boolean micBusy, o_2 composer, int changed) {
        composer.startRestartGroup(-1278489545);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(status) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same slot arithmetic as MainScreen: status gives 4 or 2, micBusy gives 32 or 16, and the
        // body is skipped only on 18 while the composer is skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedBoolean(micBusy) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            O.l_2 rowModifier = androidx.compose.foundation.layout.a_2.c(m_2.b(androidx.compose.foundation.layout.c_2.a(O.i_2.a,
                    1.0F), new r.Q_2(3, 1)), 18, 12);
            O.c_2 centerVertically = O.a_2.n;
            H_2 rowPolicy = G_2.a(r.i_2.a, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            p0_2 rowLocals = composer.currentLocalMap();
            O.l_2 materialized = m_2.d(composer, rowModifier);
            k0.j_2.c.getClass();
            k0.n_2 nodeConstructor = i_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            h_2 setMeasurePolicy = i_2.e;
            d_2.O(composer, rowPolicy, setMeasurePolicy);
            h_2 setLocals = i_2.d;
            d_2.O(composer, rowLocals, setLocals);
            h_2 setHash = i_2.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                C.m_2.i(rowHash, composer, rowHash, setHash);
            }
            h_2 setModifier = i_2.c;
            d_2.O(composer, materialized, setModifier);
            EnigmaComposables.headerGlyph(24, composer, 6);
            Y.b_2.l(composer, androidx.compose.foundation.layout.c_2.h(10));
            O.l_2 weighted = I_2.a();
            r.t_2 columnPolicy = r_2.a(r.i_2.b, O.a_2.p, composer, 0);
            int columnHash = composer.compoundKeyHash;
            p0_2 columnLocals = composer.currentLocalMap();
            O.l_2 columnModifier = m_2.d(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            d_2.O(composer, columnPolicy, setMeasurePolicy);
            d_2.O(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                C.m_2.i(columnHash, composer, columnHash, setHash);
            }
            d_2.O(composer, columnModifier, setModifier);
            z.T_2.b("ENIGMA", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    s0.C_2.a(TextStyles.title, 0L, a.a_2.J(20), null, null, 0L, 0L, null, null, 16777213), composer, 6, 0,
                    65534);
            z.T_2.b("VOICE-FIRST ASSISTANT \u00b7 POC", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, s0.C_2.a(TextStyles.label, 0L, a.a_2.I(8.5), null, null, 0L, 0L, null, null, 16777213),
                    composer, 6, 0, 65534);
            composer.end(true);
            // A busy microphone overrides the phase. Otherwise Idle, Listening and Preparing each
            // get their own label, and any other phase shows AWAKE. Each branch has its own group
            // key, so switching chips does not reuse another branch's slots. The third argument is
            // true for LISTENING, STARTING and AWAKE and false for the other two.
            if (micBusy) {
                composer.startReplaceGroup(116269319);
                EnigmaComposables.stateChip("MIC BUSY", Palette.busy, false, composer, 438);
                composer.end(false);
            } else if (status == EnginePhase.Idle) {
                composer.startReplaceGroup(116271813);
                EnigmaComposables.stateChip("IDLE", Palette.idle, false, composer, 438);
                composer.end(false);
            } else if (status == EnginePhase.Listening) {
                composer.startReplaceGroup(116274408);
                EnigmaComposables.stateChip("LISTENING", Palette.listening, true, composer, 438);
                composer.end(false);
            } else if (status == EnginePhase.Preparing) {
                composer.startReplaceGroup(116277098);
                EnigmaComposables.stateChip("STARTING", Palette.primary, true, composer, 438);
                composer.end(false);
            } else {
                composer.startReplaceGroup(116279204);
                EnigmaComposables.stateChip("AWAKE", Palette.awake, true, composer, 438);
                composer.end(false);
            }
            composer.end(true);
        }
        v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ToggleLambda(this, status, micBusy, changed, 0);
        }
    }

    /**
     * Bottom row of four equally weighted tabs. A tab is highlighted when its position equals
     * selected, so a value outside 0..3 highlights none. Clicking a tab calls onSelect with its
     * position through SetStateAction.
     */
    public final void TabBar(int selected, Function1 onSelect, o_2 composer, int changed) {
        composer.startRestartGroup(725680687);
        int dirtySelected;
        if ((changed & 6) == 0) {
            dirtySelected = (composer.changedInt(selected) ? 4 : 2) | changed;
        } else {
            dirtySelected = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtySelected | (composer.changedInstance(onSelect) ? 32 : 16) : dirtySelected;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Label order fixes the indices (Listen 0, Tune 1, Bench 2, Log 3) that handleIntent's
            // tab extra, its bench branch (index 2) and CanvasDrawLambda rely on.
            Iterable labels = CollectionsKt.listOf(new String[]{"Listen", "Tune", "Bench", "Log"});
            O.i_2 base = O.i_2.a;
            O.l_2 fullWidth = androidx.compose.foundation.layout.c_2.a(base, 1.0F);
            long barColor = V.o_2.c(4027190031L);
            c_2 rectangle = V.o_2.a_3;
            O.l_2 barModifier = m_2.b(androidx.compose.foundation.a_2.b(fullWidth, barColor, rectangle), new r.Q_2(3, 0));
            float verticalPadding = 8;
            O.l_2 paddedBar = androidx.compose.foundation.layout.a_2.c(barModifier, 12, verticalPadding);
            H_2 rowPolicy = G_2.a(r.i_2.d, O.a_2.m, composer, 6);
            int rowHash = composer.compoundKeyHash;
            p0_2 rowLocals = composer.currentLocalMap();
            O.l_2 materialized = m_2.d(composer, paddedBar);
            k0.j_2.c.getClass();
            k0.n_2 nodeConstructor = i_2.b;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            d_2.O(composer, rowPolicy, i_2.e);
            d_2.O(composer, rowLocals, i_2.d);
            h_2 setHash = i_2.f;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                C.m_2.i(rowHash, composer, rowHash, setHash);
            }
            d_2.O(composer, materialized, i_2.c);
            composer.startReplaceGroup(556833946);
            int index = 0;
            for (Object item : labels) {
                int nextIndex = index + 1;
                // An index wrapping negative after integer overflow throws; the list has four
                // entries, so this branch is not reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = (String) item;
                boolean isSelected = index == selected;
                O.l_2 weighted = I_2.a();
                float cornerRadius = 14;
                O.l_2 clipped = a.a_2.r(weighted, u.e_2.b(cornerRadius));
                O.l_2 highlight;
                // The selected tab gets a background from the accent value at 0.12F plus a 1-unit
                // border from the accent at 0.35F, drawn with the same 14-unit corner shape used
                // for clipping.
                if (isSelected) {
                    long accent = Palette.accent;
                    highlight = Y.b_2.x(androidx.compose.foundation.a_2.b(base, t_2.b(accent, 0.12F), rectangle), 1,
                            t_2.b(accent, 0.35F), u.e_2.b(cornerRadius));
                } else {
                    highlight = base;
                }
                O.l_2 tabModifier = clipped.g(highlight);
                composer.startReplaceGroup(-988536150);
                Object interactionSlot = composer.rememberedValue();
                Z_2 empty = C.l_2.a;
                // Each tab's interaction source is remembered in that tab's own slot and created
                // once.
                if (interactionSlot == empty) {
                    interactionSlot = new q.i_2();
                    composer.updateRememberedValue(interactionSlot);
                }
                q.i_2 interactionSource = (q.i_2) interactionSlot;
                composer.end(false);
                composer.startReplaceGroup(-988534673);
                // The click lambda is rebuilt when onSelect's slot reads changed (0x70 equals 32)
                // or the tab index differs.
                boolean clickInvalid = (dirty & 0x70) == 32 | composer.changedInt(index);
                Object clickSlot = composer.rememberedValue();
                if (clickInvalid || clickSlot == empty) {
                    clickSlot = new SetStateAction(index, onSelect);
                    composer.updateRememberedValue(clickSlot);
                }
                Function0 onClick = (Function0) clickSlot;
                composer.end(false);
                O.l_2 clickable = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.d(tabModifier,
                        interactionSource, false, onClick, 28), 0.0F, verticalPadding, 1);
                O.b_2 centerHorizontally = O.a_2.q;
                r.t_2 columnPolicy = r_2.a(r.i_2.b, centerHorizontally, composer, 48);
                int columnHash = composer.compoundKeyHash;
                p0_2 columnLocals = composer.currentLocalMap();
                O.l_2 columnModifier = m_2.d(composer, clickable);
                k0.j_2.c.getClass();
                k0.n_2 columnConstructor = i_2.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(columnConstructor);
                } else {
                    composer.useNode();
                }
                d_2.O(composer, columnPolicy, i_2.e);
                d_2.O(composer, columnLocals, i_2.d);
                h_2 setColumnHash = i_2.f;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    C.m_2.i(columnHash, composer, columnHash, setColumnHash);
                }
                d_2.O(composer, columnModifier, i_2.c);
                long color;
                if (isSelected) {
                    color = Palette.primary;
                } else {
                    color = Palette.muted;
                }
                O.l_2 iconSize = androidx.compose.foundation.layout.c_2.f(base, 20);
                composer.startReplaceGroup(-733307018);
                // The icon drawer depends on index and color, so it is rebuilt when selection
                // changes a tab's color.
                boolean iconInvalid = composer.changedInt(index) | composer.changedLong(color);
                Object iconSlot = composer.rememberedValue();
                if (iconInvalid || iconSlot == empty) {
                    iconSlot = new CanvasDrawLambda(index, color);
                    composer.updateRememberedValue(iconSlot);
                }
                Function1 drawIcon = (Function1) iconSlot;
                composer.end(false);
                c0.c_2.f(iconSize, drawIcon, composer, 6);
                Y.b_2.l(composer, androidx.compose.foundation.layout.c_2.c(base, 4));
                s0.C_2 labelStyle = TextStyles.label;
                long fontSize = a.a_2.I(9.5);
                long letterSpacing = a.a_2.J(1);
                // Selected labels use Palette.primary and weight y_2.k; the others use
                // Palette.muted and y_2.i. Size and letter spacing are the same for all.
                z.T_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        s0.C_2.a(labelStyle, color, fontSize, isSelected ? y_2.k : y_2.i, null, letterSpacing, 0L, null,
                                null, 16777080), composer, 0, 0, 65534);
                composer.end(true);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
        }
        v0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposableContentLambda(this, selected, onSelect, changed);
        }
    }

    /**
     * Applies launch extras: "tab" selects a tab, "resume" restarts listening, "debug" sets the
     * detector flag and "bench" starts a benchmark. A null intent changes nothing.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        int tabExtra = intent.getIntExtra("tab", -1);
        Number tab = tabExtra;
        // Only 0..3 are accepted, and a missing extra defaults to -1 and is ignored. Example:
        // tab=2 selects Bench, tab=5 leaves the selection as it was.
        if (tabExtra < 0 || tabExtra >= 4) {
            tab = null;
        }
        i0_2 selectedTab = this.selectedTab;
        if (tab != null) {
            selectedTab.i(tab.intValue());
        }
        // Listening resumes only when the microphone permission is already granted; no request is
        // made from here.
        if (intent.getBooleanExtra("resume", false) && hasMicPermission()) {
            support.Result.startListenService(this);
        }
        // Every intent overwrites the debug flag, so an intent without the extra turns it off.
        HotwordDetector.DEBUG = intent.getBooleanExtra("debug", false);
        // A bench request is ignored while a run is in progress. Otherwise it shows tab 2 and
        // launches BenchmarkLauncher in the lifecycle scope, which ties the run to the activity's
        // lifetime.
        if (intent.getBooleanExtra("bench", false) && !BenchDefaults.defaultState.getValue().running) {
            selectedTab.i(2);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new BenchmarkLauncher(this));
        }
    }

    public final boolean hasMicPermission() {
        // A result of 0, Android's PERMISSION_GRANTED value, counts as granted.
        return z1.a_2.j(this, "android.permission.RECORD_AUDIO") == 0;
    }

    public final boolean hasNotificationPermission() {
        // Below API 33 no runtime notification permission exists, so it counts as granted.
        return Build.VERSION.SDK_INT < 33 || z1.a_2.j(this, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge: transparent status bar, dark navigation bar
        c.y_2 statusBarStyle = new c.y_2(0, 0);
        // Status bar and navigation bar styles are fixed values handed to the edge-to-edge helper.
        c.y_2 navigationBarStyle = new c.y_2(-16316405, -16316405);
        View decorView = getWindow().getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        c.m_2 edgeToEdge;
        // The helper implementation is chosen by release: 30 and up, 29, 28, or the base class for
        // anything older.
        if (sdk >= 30) {
            edgeToEdge = new c.p_2();
        } else if (sdk >= 29) {
            edgeToEdge = new c.o_2();
        } else if (sdk >= 28) {
            edgeToEdge = new c.n_2();
        } else {
            edgeToEdge = new c.m_2();
        }
        Window window = getWindow();
        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, decorView, true, true);
        edgeToEdge.a(window);
        // Window styling is applied before super.onCreate, and handleIntent runs before content is
        // set, so the first composition already shows the tab chosen by the launch intent.
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        // The model preload (ModelLoader) runs in the activity's lifecycle scope, so it is tied to the
        // activity's lifetime.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ModelLoader(this));
        // result holds either the parsed DesktopSummary or a failure. Any missing key, wrong type
        // or read error throws, is caught as a Throwable, and is turned into a failure.
        Object result;
        try {
            InputStream stream = getAssets().open("desktop_summary.json");
            Charset charset = Charsets.UTF_8;
            InputStreamReader reader = new InputStreamReader(stream, charset);
            String text = TextStreamsKt.readText(new BufferedReader(reader, 8192));
            JSONObject root = new JSONObject(text);
            JSONArray armsJson = root.getJSONArray("arms");
            // "arms" maps index by index to Arm objects, keeping array order.
            IntRange armIndices = RangesKt.until(0, armsJson.length());
            int armCount = CollectionsKt.collectionSizeOrDefault(armIndices, 10);
            ArrayList arms = new ArrayList<>(armCount);
            Iterator armIterator = armIndices.iterator();
            while (armIterator.hasNext()) {
                JSONObject arm = armsJson.getJSONObject(((IntIterator) armIterator).nextInt());
                arms.add(Arm.fromJson(arm));
            }
            JSONObject presetsJson = root.getJSONObject("presets");
            JSONObject byConditionJson = root.getJSONObject("by_cond");
            JSONObject byCategoryJson = root.getJSONObject("by_cat");
            JSONObject curvesJson = root.getJSONObject("curves");
            int clips = root.getInt("clips");
            int voices = root.getInt("voices");
            double negativeHours = root.getDouble("neg_hours");
            int positives = root.getInt("n_pos");
            int negatives = root.getInt("n_neg");
            Iterator<String> presetKeyIterator = presetsJson.keys();
            Sequence presetKeys = SequencesKt.asSequence(presetKeyIterator);
            // Presets go into a LinkedHashMap, so their order follows the keys() iteration order
            // of the JSON object.
            LinkedHashMap presets = new LinkedHashMap<>();
            for (Iterator keys = presetKeys.iterator(); keys.hasNext();) {
                Object key = keys.next();
                JSONObject preset = presetsJson.getJSONObject((String) key);
                presets.put(key, Arm.fromJson(preset));
            }
            Iterator<String> conditionKeyIterator = byConditionJson.keys();
            Sequence conditionKeys = SequencesKt.asSequence(conditionKeyIterator);
            LinkedHashMap byCondition = new LinkedHashMap<>();
            for (Iterator keys = conditionKeys.iterator(); keys.hasNext();) {
                Object key = keys.next();
                byCondition.put(key, byConditionJson.getDouble((String) key));
            }
            Iterator<String> categoryKeyIterator = byCategoryJson.keys();
            Sequence categoryKeys = SequencesKt.asSequence(categoryKeyIterator);
            LinkedHashMap byCategory = new LinkedHashMap<>();
            for (Iterator keys = categoryKeys.iterator(); keys.hasNext();) {
                Object key = keys.next();
                // Each category value must be an array with at least two ints; only the first two
                // are kept. Example: "a": [3, 5] becomes Pair(3, 5), and an array with one element
                // throws, so the whole summary becomes null.
                JSONArray counts = byCategoryJson.getJSONArray((String) key);
                Integer first = counts.getInt(0);
                Integer second = counts.getInt(1);
                byCategory.put(key, new Pair(first, second));
            }
            // Latency reads p50 and p90 from the "latency_ms" object; a missing object or field
            // fails the whole load.
            int latencyP50 = root.getJSONObject("latency_ms").getInt("p50");
            int latencyP90 = root.getJSONObject("latency_ms").getInt("p90");
            Iterator<String> curveKeyIterator = curvesJson.keys();
            Sequence curveKeys = SequencesKt.asSequence(curveKeyIterator);
            LinkedHashMap curves = new LinkedHashMap<>();
            for (Iterator keys = curveKeys.iterator(); keys.hasNext();) {
                Object key = keys.next();
                // Each curve is an array of [x, y] arrays turned into pairs. Example: [[0.1, 0.9],
                // [0.2, 0.8]] gives two pairs, in order.
                JSONArray pointsJson = curvesJson.getJSONArray((String) key);
                IntRange pointIndices = RangesKt.until(0, pointsJson.length());
                int pointCount = CollectionsKt.collectionSizeOrDefault(pointIndices, 10);
                ArrayList points = new ArrayList<>(pointCount);
                Iterator pointIterator = pointIndices.iterator();
                while (pointIterator.hasNext()) {
                    JSONArray point = pointsJson.getJSONArray(((IntIterator) pointIterator).nextInt());
                    Double x = point.getDouble(0);
                    Double y = point.getDouble(1);
                    points.add(new Pair(x, y));
                }
                curves.put(key, points);
            }
            result = new DesktopSummary(clips, voices, negativeHours, positives, negatives, arms, presets, byCondition,
                    byCategory, latencyP50, latencyP90, curves);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        // A failed load leaves the summary null
        DesktopSummary summary = (DesktopSummary) (result instanceof Result.Failure ? null : result);
        // The content wrapper carries the activity and the possibly null summary into the root
        // composable.
        MainContent content = new MainContent(this, summary, 1);
        K.b_2 composable = new K.b_2(376328123, true, content);
        ViewGroup.LayoutParams layoutParams = d.e_2.a;
        // When the content view's first child is already an f0_2, its content is replaced and no
        // new view is added.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        f0_2 existingView;
        if (childAt instanceof f0_2) {
            existingView = (f0_2) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
        } else {
            f0_2 composeView = new f0_2(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View decor = getWindow().getDecorView();
            // Before setContentView, the activity is stored on the decor view under three tags,
            // each only when the matching lookup from the decor returns null, so values already
            // present are kept.
            if (androidx.lifecycle.J_2.b(decor) == null) {
                decor.setTag(2131099731, this);
            }
            if (SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(decor, androidx.lifecycle.T_2.h), androidx.lifecycle.T_2.i))
                    == null) {
                decor.setTag(2131099734, this);
            }
            if (SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(decor, b1.g.f), b1.g.g)) == null) {
                decor.setTag(2131099733, this);
            }
            setContentView(composeView, layoutParams);
        }
    }

    /**
     * Later intents reach a running activity here and go through the same handleIntent rules as
     * the launch intent.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }
}
