/*
 * Finds consumers of a key below a node and queues one invalidation task on the owner.
 * collectAffected walks the subtree depth-first and adds each consumer whose recorded keys include
 * the key, but does not go below a consumer that provides the key. scheduleInvalidation sets
 * scheduled and queues a task holding this manager; later calls return early, and nothing in this
 * class clears the flag.
 */
package app.modifier;

import O.k_2;

import java.util.HashSet;

import k0.D_2;
import k0.m_2;

import l0.u_2;

import r.z_2;

public final class ModifierLocalManager {
    public final u_2 owner;
    /**
     * Each list starts on a backing array of 16 slots.
     */
    public final E.d_2 consumers = new E.d_2(new k0.c_2[16]);
    public final E.d_2 changedKeys = new E.d_2(new ModifierLocalKey[16]);
    public final E.d_2 pending = new E.d_2(new D_2[16]);
    public final E.d_2 invalidated = new E.d_2(new ModifierLocalKey[16]);
    public boolean scheduled;

    public ModifierLocalManager(u_2 owner) {
        this.owner = owner;
    }

    // Collects the consumers below the node that read the key, not descending past nodes that provide it.
    public static void collectAffected(k_2 node, ModifierLocalKey modifierLocalKey, HashSet hashSet) {
        k_2 root = node.d;
        if (!root.p_3) {
            c0.c_2.M("visitSubtreeIf called on an unattached node");
            throw null;
        }
        // An explicit stack holds the subtrees still to visit, so tree depth does not grow the
        // Java call stack.
        E.d_2 stack = new E.d_2(new k_2[16]);
        k_2 child = root.i;
        // If root has no i link, k0.f_2.b(stack, root) fills the stack instead of pushing a single
        // child.
        if (child == null) {
            k0.f_2.b(stack, root);
        } else {
            stack.b(child);
        }
        outer: while (stack.k()) {
            // Removes the last element, so the walk is last in, first out.
            k_2 head = (k_2) stack.m(stack.f - 1);
            if ((head.g_2 & 0x20) != 0) {
                for (k_2 entry = head; entry != null; entry = entry.i) {
                    if ((entry.f & 0x20) != 0) {
                        E.d_2 branches = null;
                        k_2 current = entry;
                        while (current != null) {
                            if (current instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer consumer = (ModifierLocalConsumer) current;
                                // A consumer is added only when it is a k0.c_2 whose q is a z_2
                                // and whose s set holds the key.
                                if (consumer instanceof k0.c_2) {
                                    k0.c_2 compatNode = (k0.c_2) consumer;
                                    if (compatNode.q instanceof z_2 && compatNode.s.contains(modifierLocalKey)) {
                                        hashSet.add(consumer);
                                    }
                                }
                                // A consumer that also provides the key stops this subtree through
                                // continue outer, so its children are never pushed.
                                if (consumer.getProvider().contains(modifierLocalKey)) {
                                    continue outer;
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
                            // Takes the next pending delegate branch; null ends the scan of this
                            // entry.
                            current = k0.f_2.e(branches);
                        }
                    }
                }
            }
            // Children of head are pushed only after its whole chain has been scanned.
            k0.f_2.b(stack, head);
        }
    }

    public final void scheduleInvalidation() {
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        B0.b_2 task = new B0.b_2(8, this);
        E.d_2 queue = this.owner.r0;
        // The task is added only when queue.h(task) is false.
        if (queue.h(task)) {
            return;
        }
        queue.b(task);
    }
}
