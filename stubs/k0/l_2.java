// Stand-in for androidx.compose.ui.modifier.ModifierLocalModifierNode's node side under a minified name.
package k0;

/** Marks a Modifier.Node that takes part in modifier locals (kind bit 0x20 in its chain). */
public interface l_2 {
}
