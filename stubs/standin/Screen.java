// Stand-in for a Compose UI test's node finders: prints the emitted tree and operates its controls.
package standin;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the screen a ComposeView (l0.f0_2) composed: {@link #dump} prints it as indented text, and
 * click/toggle/slide operate the control beside a text (the nearest control of that kind in the
 * smallest subtree holding both). Pending recompositions run first, and again after an operation.
 */
public final class Screen {
    /** The composition under view (a ComposeView, or a view holding one, e.g. the decor view). */
    public static Composition composition(View view) {
        l0.f0_2 composeView = l0.f0_2.find(view.getRootView());
        if (composeView == null) {
            composeView = l0.f0_2.find(view);
        }
        if (composeView == null) {
            throw new IllegalStateException("no ComposeView under " + view);
        }
        return composeView.composition();
    }

    /** The screen as indented text, one node a line. */
    public static String dump(View view) {
        return dump(composition(view));
    }

    public static String dump(Composition composition) {
        Composition.flush();
        StringBuilder sb = new StringBuilder();
        for (Node child : composition.tree().children) {
            child.print(sb, 0);
        }
        return sb.toString();
    }

    /** Clicks the clickable beside label. */
    public static void click(View view, String label) {
        click(composition(view), label);
    }

    public static void click(Composition composition, String label) {
        find(composition, label, "click").click();
        Composition.flush();
    }

    /** Flips the switch beside label. */
    public static void toggle(View view, String label) {
        toggle(composition(view), label);
    }

    public static void toggle(Composition composition, String label) {
        find(composition, label, "toggle").toggle();
        Composition.flush();
    }

    /** Sets the slider beside label to value. */
    public static void slide(View view, String label, float value) {
        slide(composition(view), label, value);
    }

    public static void slide(Composition composition, String label, float value) {
        find(composition, label, "slider").slide(value);
        Composition.flush();
    }

    /** The control of the given kind beside the text label (exact text first, then containing). */
    public static Control find(Composition composition, String label, String kind) {
        Composition.flush();
        Node tree = composition.tree();
        List<Node> labels = new ArrayList<>();
        collectTexts(tree, label, true, labels);
        if (labels.isEmpty()) {
            collectTexts(tree, label, false, labels);
        }
        List<Node> order = new ArrayList<>();
        preorder(tree, order);
        for (Node text : labels) {
            int textIndex = order.indexOf(text);
            for (Node at = text; at != null; at = at.parent) {
                Control best = null;
                int bestDistance = Integer.MAX_VALUE;
                List<Node> within = new ArrayList<>();
                preorder(at, within);
                for (Node n : within) {
                    Control c = n.control(kind);
                    if (c == null) {
                        continue;
                    }
                    // The nearest control in screen order; on a tie the one after the label wins.
                    int index = order.indexOf(n);
                    int distance = Math.abs(index - textIndex) * 2 + (index < textIndex ? 1 : 0);
                    if (distance < bestDistance) {
                        best = c;
                        bestDistance = distance;
                    }
                }
                if (best != null) {
                    return best;
                }
            }
        }
        // Compose's onNodeWithText finders fail with an AssertionError when nothing matches; this
        // throws IllegalArgumentException instead.
        throw new IllegalArgumentException("no " + kind + " control beside \"" + label + "\"");
    }

    private static void collectTexts(Node node, String label, boolean exact, List<Node> out) {
        // Exact matching trims the node's text first, while Compose's hasText compares the text
        // untrimmed.
        if (node.text != null && (exact ? node.text.trim().equals(label) : node.text.contains(label))) {
            out.add(node);
        }
        for (Node child : node.children) {
            collectTexts(child, label, exact, out);
        }
    }

    private static void preorder(Node node, List<Node> out) {
        out.add(node);
        for (Node child : node.children) {
            preorder(child, out);
        }
    }
}
