/*
 * Exercises ModifierLocalManager on a small hand-built tree, where each read of P_2.a is expected
 * to yield the value of the closest enclosing provider. collectAffected then gathers only the
 * readers that a change at p reaches. The second test checks that repeated scheduleInvalidation
 * calls share one queued callback until it runs.
 */
package app.modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.HashSet;
import java.util.Set;
import k0.D_2;
import k0.c_2;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import r.M_2;
import r.P_2;
import r.z_2;

public class ModifierLocalManagerTest {
    @Test
    public void consumersOfChangedKeyStopAtNextProvider() {
        M_2 v1 = new M_2(), v2 = new M_2();
        c_2 p = new c_2(new z_2(v1)), plain = new c_2("plain"), x = new c_2(new z_2(v2));
        c_2 y = new c_2(new z_2(new M_2())), idle = new c_2(new z_2(new M_2()));
        k0.m_2 m = new k0.m_2();
        m.delegate(x);
        // Tree shape: root holds p; its children are a, holding plain and x through m, and a node
        // holding idle; b, holding y, sits under a.
        D_2 root = new D_2(p), a = new D_2(plain, m), b = new D_2(y);
        root.addChild(a);
        root.addChild(new D_2(idle));
        a.addChild(b);
        // A reader attached to no node throws when it reads.
        assertThrows(IllegalStateException.class, () -> new c_2("loose").read(P_2.a));
        assertNotSame(v1, p.read(P_2.a)); // a node never reads its own value
        assertSame(v1, plain.read(P_2.a));
        assertSame(v1, x.read(P_2.a));
        assertSame(v2, y.read(P_2.a));
        Set<Object> found = new HashSet<>();
        ModifierLocalManager.collectAffected(p, P_2.a, (HashSet) found);
        assertEquals(Set.of(x), found); // plain is no z_2, idle did not read, y is under x
    }

    @Test
    public void invalidationIsQueuedOncePerBatch() {
        l0.u_2 owner = new l0.u_2();
        ModifierLocalManager mgr = new ModifierLocalManager(owner);
        // The second call finds scheduled already set and queues nothing more.
        mgr.scheduleInvalidation();
        mgr.scheduleInvalidation();
        assertEquals(1, owner.r0.f);
        ((Function0) owner.r0.m(0)).invoke();
        assertFalse(mgr.scheduled);
        mgr.scheduleInvalidation();
        assertEquals(1, owner.r0.f);
    }
}
