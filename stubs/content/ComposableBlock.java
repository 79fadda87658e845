// Stand-in for a composable lambda under a readable name: an alias of lambdas.ContentBlock.
package content;

/** Composable content (the same type as lambdas.ContentBlock; K.b_2 implements it). */
public interface ComposableBlock extends lambdas.ContentBlock {
}
