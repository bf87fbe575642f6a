package unnamed;

/**
 * One round applied to a block.
 */
interface RoundFunction {
	void transform(byte[] input, byte[] output);
}
