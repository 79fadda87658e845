/*
 * Lets a node read a keyed value provided higher in the tree. read searches the nodes before this
 * one in its own chain, then climbs each parent layout node and searches its chain. At the first
 * consumer whose provider contains the key it returns that value; otherwise it calls the key's
 * default factory. A consumer that overrides nothing provides through NoModifierLocal.
 */
package app.modifier;

import C.t_2;

import O.k_2;

import enigma.ui.EnigmaComposables;

import k0.D_2;
import k0.l_2;
import k0.m_2;

import kotlin.jvm.functions.Function0;

public interface ModifierLocalConsumer extends ModifierLocalSource, l_2 {
    /**
     * The shared NoModifierLocal never contains a key, so such a consumer never ends a search.
     */
    default EnigmaComposables getProvider() {
        return NoModifierLocal.INSTANCE;
    }

    // Walks up the ancestors and returns the nearest provided value, else the key's default.
    @Override
    default Object read(ModifierLocalKey modifierLocalKey) {
        // this is cast to k_2, so every implementer must also extend that type.
        k_2 node = ((k_2) this).d;
        boolean attached = node.p_3;
        // Reading from an unattached node fails here before any search.
        if (!attached) {
            c0.c_2.L("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The search starts at node.h rather than at node itself.
        k_2 ancestor = node.h;
        D_2 layoutNode = k0.f_2.s(this);
        while (layoutNode != null) {
            // A whole chain is skipped unless its flag word has bit 0x20; inside one, only nodes
            // whose own f has that bit are examined.
            if ((layoutNode.y.f.g_2 & 0x20) != 0) {
                for (; ancestor != null; ancestor = ancestor.h) {
                    if ((ancestor.f & 0x20) != 0) {
                        k_2 current = ancestor;
                        E.d_2 branches = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer modifierLocalConsumer = (ModifierLocalConsumer) current;
                                if (modifierLocalConsumer.getProvider().contains(modifierLocalKey)) {
                                    return modifierLocalConsumer.getProvider().get(modifierLocalKey);
                                }
                            } else if ((current.f & 0x20) != 0 && current instanceof m_2) {
                                k_2 delegate = ((m_2) current).r;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.i) {
                                    if ((delegate.f & 0x20) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new E.d_2(new k_2[16]);
                                            }
                                            if (current != null) {
                                                branches.b(current);
                                                current = null;
                                            }
                                            branches.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // k0.f_2.e takes the next pending branch; a null result ends the scan
                            // of this node.
                            current = k0.f_2.e(branches);
                        }
                    }
                }
            }
            // Moves to the parent layout node and resumes at its chain's e node; with no parent,
            // ancestor and layoutNode both end the loop.
            layoutNode = layoutNode.o();
            if (layoutNode != null) {
                t_2 nodes = layoutNode.y;
                if (nodes != null) {
                    ancestor = nodes.e;
                    continue;
                }
            }
            ancestor = null;
        }
        // On a miss the factory runs on every call, so each read gets whatever that call returns.
        return ((Function0) modifierLocalKey.defaultFactory).invoke();
    }
}
