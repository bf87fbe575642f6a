/*
 * Evaluates one fixed boolean circuit over the numbered words of a shared CipherState using only
 * AND, AND-NOT, OR, XOR and NOT, with no loops or branches. The constructor stores the state, and
 * transform reads and rewrites that object's fields, so every holder of the same state sees the
 * new words as soon as transform returns. Each operator is bitwise, so bit k of a result depends
 * only on bit k of its operands, and one call runs the circuit on every bit lane at once. Many
 * words serve as scratch and are overwritten several times, so the statement order is part of the
 * computation.
 */
package unnamed;

/**
 * One bitsliced boolean round applied in place to the words of the shared state.
 * The byte arrays passed to {@link #transform} are not read.
 */
final class BitsliceTransform implements RoundFunction {
  /**
   * The reference is final but the words inside are rewritten on every call; the object is shared,
   * not copied, so two instances built on one state act on the same words.
   */
  final CipherState state;

  /**
   * Stores the reference as given with no null check; a null state only surfaces as a
   * NullPointerException at the first field access in transform.
   */
  BitsliceTransform(CipherState state) {
    this.state = state;
  }

  /**
   * Takes every input from, and leaves every result in, the state words; neither array parameter
   * is read or written, so either may be null. Each call runs the whole circuit on the current
   * words, so a second call applies the round again to the first call's results rather than
   * repeating them. Nothing here locks the state, so overlapping calls on one state would
   * interleave their writes to the same fields.
   */
  @Override
  public void transform(final byte[] input, final byte[] output) {
		// The next four steps give w1 = ((w26 & w66) ^ w139 | w42) & ~w124. In one lane with
		// w26=1, w66=1, w42=0 and w124=0, the steps yield 1, 1, 1, 1 when w139=0 and 1, 0, 0, 0
		// when w139=1; a set w124 bit forces that lane to 0 either way.
		state.w1 = state.w26 & state.w66;
		state.w1 = state.w139 ^ state.w1;
		state.w1 = state.w1 | state.w42;
		state.w1 = state.w1 & ~state.w124;
		// x & ~y keeps the bits of x where y is clear: with four lanes w26=1100 and w4=1010, ~w4
		// is 0101 and the result is 0100. That result is then XORed with w50 and folded into w144,
		// which is in turn folded into the w1 built above.
		state.w177 = state.w26 & ~state.w4;
		state.w177 = state.w50 ^ state.w177;
		state.w144 = state.w177 ^ state.w144;
		state.w1 = state.w144 ^ state.w1;
		// Reads the old w181 before replacing it. The result is folded into w138 and then into
		// w174, and w138 is reused as scratch only after w174 has taken it; moving that reuse
		// earlier would feed the wrong value into w174.
		state.w181 = state.w26 & ~state.w181;
		state.w181 = state.w184 ^ state.w181;
		state.w138 = state.w181 ^ state.w138;
		state.w174 = state.w138 ^ state.w174;
		state.w138 = state.w26 & ~state.w4;
		state.w138 = state.w66 ^ state.w138;
		state.w100 = state.w138 ^ state.w100;
		state.w148 = state.w100 ^ state.w148;
		state.w100 = state.w26 & ~state.w50;
		state.w44 = state.w100 ^ state.w44;
		state.w64 = state.w44 ^ state.w64;
		// Narrows w139 in place to the lanes also set in w26 and folds that into w168, then gates
		// it by w42 and mixes in w71; the w139 left here is read again much later, where it is
		// combined with w34.
		state.w139 = state.w26 & state.w139;
		state.w139 = state.w180 ^ state.w139;
		state.w168 = state.w139 ^ state.w168;
		state.w139 = state.w42 & state.w139;
		state.w139 = state.w71 ^ state.w139;
		// w186 ^ w26 is 0 exactly where the two agree, so the AND-NOT keeps the w42 lanes where
		// the old w186 equals w26: w42=1, w186=1, w26=1 gives 1. The final XOR reads the w168 just
		// updated above, so these steps must stay after it.
		state.w186 = state.w186 ^ state.w26;
		state.w186 = state.w42 & ~state.w186;
		state.w186 = state.w127 ^ state.w186;
		state.w186 = state.w124 | state.w186;
		state.w186 = state.w168 ^ state.w186;
		// Chained folding: each XOR adds the previous sum to the next word, so w5 ends as the XOR
		// of the old w5, w82, w101, w128 and w122. The partial sums left in w128, w101 and w82 are
		// dropped when those words are reassigned right after.
		state.w128 = state.w122 ^ state.w128;
		state.w101 = state.w128 ^ state.w101;
		state.w82 = state.w101 ^ state.w82;
		state.w5 = state.w82 ^ state.w5;
		// From here w82, w101, w128, w122, w168, w127, w71 and w180 are scratch derived from the
		// new w5 together with w21, w37 and w29; each of their earlier values has already been
		// consumed above.
		state.w82 = state.w21 | state.w5;
		state.w101 = state.w37 | state.w82;
		state.w128 = state.w82 & ~state.w21;
		state.w82 = state.w82 & ~state.w37;
		state.w82 = state.w5 ^ state.w82;
		state.w122 = state.w5 & state.w21;
		state.w168 = state.w37 | state.w122;
		state.w168 = state.w128 ^ state.w168;
		state.w165 = state.w168 ^ state.w165;
		// (w37 | w122) ^ w122 equals w37 & ~w122: a lane with w37=1 and w122=0 gives 1 ^ 0 = 1,
		// while w122=1 gives 1 ^ 1 = 0.
		state.w128 = state.w37 | state.w122;
		state.w128 = state.w122 ^ state.w128;
		state.w127 = state.w122 & ~state.w37;
		state.w71 = state.w37 | state.w122;
		state.w71 = state.w29 & state.w71;
		// (w122 & ~w37) ^ w122 equals w122 & w37: with w122=1 and w37=1 the AND-NOT gives 0 and
		// the XOR gives 1; with w37=0 it gives 1 ^ 1 = 0. The following AND-NOT then keeps the w29
		// lanes outside that intersection.
		state.w180 = state.w122 & ~state.w37;
		state.w180 = state.w122 ^ state.w180;
		state.w180 = state.w29 & ~state.w180;
		// w122 is repurposed as w154 & ~w5 using the updated w5 and becomes the common operand of
		// the w33 and w121 combinations that follow.
		state.w122 = state.w154 & ~state.w5;
		state.w49 = state.w122 ^ state.w49;
		state.w49 = state.w121 | state.w49;
		state.w44 = state.w33 & ~state.w122;
		state.w44 = state.w122 ^ state.w44;
		state.w44 = state.w44 & ~state.w121;
		// w100 is set to w33 & ~w122 twice because the first copy is changed by the XOR with w5
		// and consumed into w49 before the second, unmodified copy is needed later.
		state.w100 = state.w33 & ~state.w122;
		state.w100 = state.w5 ^ state.w100;
		state.w49 = state.w100 ^ state.w49;
		state.w100 = state.w33 & ~state.w122;
		state.w138 = state.w5 | state.w122;
		state.w66 = state.w138 & ~state.w121;
		state.w28 = state.w138 ^ state.w28;
		state.w181 = state.w138 ^ state.w33;
		state.w138 = state.w33 & state.w138;
		state.w138 = state.w122 ^ state.w138;
		state.w184 = state.w138 & ~state.w121;
		state.w144 = state.w33 & ~state.w5;
		state.w177 = state.w121 | state.w144;
		state.w177 = state.w181 ^ state.w177;
		state.w177 = state.w51 | state.w177;
		// w5 ^ w21 is kept in w181 and read by several following groups, so w181 must not be
		// reassigned before the last of them, where w127 absorbs it.
		state.w181 = state.w5 ^ state.w21;
		state.w52 = state.w181 & ~state.w37;
		state.w52 = state.w5 ^ state.w52;
		state.w166 = state.w29 & ~state.w181;
		state.w166 = state.w82 ^ state.w166;
		state.w166 = state.w84 & ~state.w166;
		state.w101 = state.w181 ^ state.w101;
		state.w101 = state.w29 & ~state.w101;
		state.w101 = state.w52 ^ state.w101;
		state.w52 = state.w181 & ~state.w37;
		state.w52 = state.w21 ^ state.w52;
		state.w82 = state.w29 & ~state.w52;
		state.w82 = state.w5 ^ state.w82;
		state.w82 = state.w84 & state.w82;
		state.w82 = state.w165 ^ state.w82;
		state.w52 = state.w29 & ~state.w52;
		state.w52 = state.w128 ^ state.w52;
		state.w52 = state.w84 & ~state.w52;
		state.w128 = state.w29 & ~state.w181;
		state.w128 = state.w168 ^ state.w128;
		state.w128 = state.w84 & state.w128;
		state.w128 = state.w101 ^ state.w128;
		// w101 must read w128 before the next line masks w128 by w121; together the two lines hold
		// w121 | w128 and w121 & w128 from the same input.
		state.w101 = state.w121 | state.w128;
		state.w128 = state.w128 & state.w121;
		state.w127 = state.w181 ^ state.w127;
		state.w180 = state.w127 ^ state.w180;
		state.w166 = state.w180 ^ state.w166;
		state.w180 = state.w121 | state.w166;
		state.w180 = state.w82 ^ state.w180;
		// w108 absorbs w180 and w180 is immediately rebuilt from the updated w108, so swapping
		// these two lines would change both results.
		state.w108 = state.w180 ^ state.w108;
		state.w180 = state.w93 ^ state.w108;
		state.w166 = state.w121 & state.w166;
		state.w166 = state.w82 ^ state.w166;
		state.w164 = state.w166 ^ state.w164;
		// Uses the w164 just produced; the old w131 is read here before it is replaced by w38 &
		// w164 a few lines down, and the same read-then-replace order holds for w6, w173, w58 and
		// w83 in this group.
		state.w119 = state.w164 & state.w119;
		state.w119 = state.w131 ^ state.w119;
		state.w41 = state.w119 ^ state.w41;
		state.w119 = state.w164 ^ state.w38;
		state.w131 = state.w38 & state.w164;
		state.w6 = state.w164 & ~state.w6;
		state.w6 = state.w173 ^ state.w6;
		state.w84 = state.w6 ^ state.w84;
		state.w6 = state.w38 & ~state.w164;
		state.w173 = state.w38 & ~state.w164;
		state.w58 = state.w164 & ~state.w58;
		state.w58 = state.w172 ^ state.w58;
		state.w31 = state.w58 ^ state.w31;
		state.w58 = state.w38 & state.w164;
		state.w83 = state.w83 & ~state.w164;
		state.w83 = state.w172 ^ state.w83;
		state.w83 = state.w83 ^ state.w154;
		state.w71 = state.w127 ^ state.w71;
		state.w52 = state.w71 ^ state.w52;
		state.w101 = state.w52 ^ state.w101;
		// Once w34 absorbs w101 it gates four earlier words in turn: each is ANDed or AND-NOTed
		// with w34, XORed with another word and folded into a third. In a lane where w34 is 0, for
		// example, w148 becomes exactly w68 and w161 is XORed with that.
		state.w34 = state.w101 ^ state.w34;
		state.w148 = state.w34 & state.w148;
		state.w148 = state.w68 ^ state.w148;
		state.w161 = state.w148 ^ state.w161;
		state.w174 = state.w34 & state.w174;
		state.w174 = state.w186 ^ state.w174;
		state.w7 = state.w174 ^ state.w7;
		state.w64 = state.w34 & ~state.w64;
		state.w64 = state.w74 ^ state.w64;
		state.w47 = state.w64 ^ state.w47;
		// w64, w74, w174 and w186 all receive w47 & w31; each copy is later changed by a different
		// XOR, with w155, w167, w100 and w39 respectively, so they hold separate values.
		state.w64 = state.w47 & state.w31;
		state.w74 = state.w47 & state.w31;
		state.w174 = state.w47 & state.w31;
		state.w186 = state.w47 & state.w31;
		state.w139 = state.w34 & ~state.w139;
		state.w139 = state.w1 ^ state.w139;
		state.w21 = state.w139 ^ state.w21;
		state.w139 = state.w84 | state.w21;
		// w128 here is the value masked by w121 above, combined with w52; w149 absorbs it and then
		// acts as the mask for the long run of paired updates that follows.
		state.w128 = state.w52 ^ state.w128;
		state.w149 = state.w128 ^ state.w149;
		// A pattern repeated below: w114 = (w114 & w149) ^ w171 leaves w171 in lanes where w149 is
		// 0 and adds the old w114 where w149 is 1.
		state.w114 = state.w114 & state.w149;
		state.w114 = state.w171 ^ state.w114;
		state.w60 = state.w60 & state.w149;
		state.w60 = state.w97 ^ state.w60;
		state.w60 = state.w60 & ~state.w2;
		state.w60 = state.w114 ^ state.w60;
		// OR with w2 forces every lane where w2 is set to 1, whatever w149, w81 and w175 hold;
		// w175 and w167 are treated the same way, while w94 is ANDed with w2 and so is 0 wherever
		// w2 is clear.
		state.w114 = state.w149 & ~state.w81;
		state.w114 = state.w175 ^ state.w114;
		state.w114 = state.w114 | state.w2;
		state.w175 = state.w149 & ~state.w142;
		state.w175 = state.w19 ^ state.w175;
		state.w175 = state.w175 | state.w2;
		state.w94 = state.w149 & ~state.w94;
		state.w94 = state.w142 ^ state.w94;
		state.w94 = state.w2 & state.w94;
		state.w56 = state.w56 & state.w149;
		state.w56 = state.w40 ^ state.w56;
		// The old w171 was already read when w114 was built above, so it can be replaced here;
		// both w114 and w94 are finished by XORing this new w171 in.
		state.w171 = state.w149 | state.w171;
		state.w171 = state.w81 ^ state.w171;
		state.w114 = state.w171 ^ state.w114;
		state.w94 = state.w171 ^ state.w94;
		state.w102 = state.w102 ^ state.w149;
		state.w175 = state.w102 ^ state.w175;
		state.w167 = state.w149 & state.w167;
		state.w167 = state.w97 ^ state.w167;
		state.w167 = state.w167 | state.w2;
		state.w167 = state.w56 ^ state.w167;
		state.w56 = state.w19 & ~state.w149;
		state.w56 = state.w2 | state.w56;
		state.w97 = state.w149 & ~state.w97;
		state.w97 = state.w95 ^ state.w97;
		state.w56 = state.w97 ^ state.w56;
		state.w97 = state.w149 & ~state.w24;
		state.w97 = state.w72 ^ state.w97;
		state.w97 = state.w97 & ~state.w2;
		state.w19 = state.w19 ^ state.w149;
		state.w97 = state.w19 ^ state.w97;
		state.w136 = state.w149 & ~state.w136;
		state.w136 = state.w158 ^ state.w136;
		state.w136 = state.w2 | state.w136;
		state.w183 = state.w149 & state.w183;
		state.w183 = state.w185 ^ state.w183;
		state.w136 = state.w183 ^ state.w136;
		// w183 and w185 both start as w33 & ~w5; w183 is kept until much later while w185 is
		// extended at once, so both copies are needed.
		state.w183 = state.w33 & ~state.w5;
		state.w185 = state.w33 & ~state.w5;
		state.w185 = state.w122 ^ state.w185;
		state.w185 = state.w185 & ~state.w121;
		// w158 = w154 | w5 feeds three identical w33 & ~w158 terms. The pair ending in w122
		// reduces to w33 | w158, because (a & ~b) ^ b is 1 where b is set and a elsewhere: w33=1,
		// w158=0 gives 1.
		state.w158 = state.w154 | state.w5;
		state.w19 = state.w33 & ~state.w158;
		state.w72 = state.w33 & ~state.w158;
		state.w72 = state.w122 ^ state.w72;
		state.w122 = state.w33 & ~state.w158;
		state.w122 = state.w158 ^ state.w122;
		// w158 and w95 split the w5 lanes by w154. The w144 computed a little later, w5 & ~w95,
		// equals w5 & w154 again: w5=1, w154=1 gives w95=0 and w144=1.
		state.w158 = state.w154 & state.w5;
		state.w95 = state.w5 & ~state.w154;
		state.w185 = state.w95 ^ state.w185;
		state.w185 = state.w51 | state.w185;
		state.w185 = state.w49 ^ state.w185;
		state.w49 = state.w33 & ~state.w95;
		state.w49 = state.w95 ^ state.w49;
		state.w49 = state.w121 & ~state.w49;
		state.w49 = state.w144 ^ state.w49;
		state.w49 = state.w51 | state.w49;
		state.w144 = state.w5 & ~state.w95;
		state.w102 = state.w121 | state.w144;
		state.w91 = state.w144 ^ state.w91;
		state.w177 = state.w91 ^ state.w177;
		state.w91 = state.w33 & state.w95;
		state.w91 = state.w95 ^ state.w91;
		state.w171 = state.w91 & state.w121;
		state.w171 = state.w144 ^ state.w171;
		state.w171 = state.w51 | state.w171;
		state.w66 = state.w91 ^ state.w66;
		state.w66 = state.w51 | state.w66;
		state.w144 = state.w121 | state.w91;
		state.w144 = state.w138 ^ state.w144;
		state.w171 = state.w144 ^ state.w171;
		state.w102 = state.w91 ^ state.w102;
		state.w102 = state.w102 & ~state.w51;
		// w91 = w154 ^ w5 captures both words before their later reassignments and is read by many
		// later groups; only the very last statement replaces it.
		state.w91 = state.w154 ^ state.w5;
		state.w100 = state.w91 ^ state.w100;
		state.w100 = state.w100 & ~state.w121;
		state.w100 = state.w122 ^ state.w100;
		state.w102 = state.w100 ^ state.w102;
		state.w102 = state.w123 & ~state.w102;
		state.w102 = state.w171 ^ state.w102;
		// w135 absorbs the result of the w102 chain and, with w10, w26 and w34, drives the block
		// that follows; w171 = w10 ^ w135 and w144 = w10 & ~w135 are shared sub-terms read many
		// times there.
		state.w135 = state.w102 ^ state.w135;
		state.w102 = state.w26 & state.w135;
		state.w102 = state.w102 & ~state.w34;
		state.w102 = state.w105 | state.w102;
		state.w171 = state.w10 ^ state.w135;
		state.w100 = state.w26 & state.w171;
		state.w122 = state.w171 ^ state.w26;
		state.w144 = state.w10 & ~state.w135;
		state.w138 = state.w26 & state.w144;
		state.w138 = state.w10 ^ state.w138;
		state.w81 = state.w138 | state.w34;
		state.w81 = state.w10 ^ state.w81;
		state.w81 = state.w105 | state.w81;
		state.w142 = state.w26 & state.w144;
		state.w128 = state.w34 & ~state.w142;
		state.w128 = state.w10 ^ state.w128;
		state.w52 = state.w34 & ~state.w142;
		state.w52 = state.w171 ^ state.w52;
		state.w142 = state.w34 & state.w142;
		state.w142 = state.w26 ^ state.w142;
		state.w142 = state.w142 & ~state.w105;
		state.w142 = state.w52 ^ state.w142;
		state.w52 = state.w26 & ~state.w144;
		state.w52 = state.w135 ^ state.w52;
		// (w26 & ~w135) ^ w135 reduces to w26 | w135: where w135=1 the XOR gives 1, elsewhere it
		// gives w26. The result is then masked by ~w34 twice, once into w148 and once in place.
		state.w1 = state.w26 & ~state.w135;
		state.w1 = state.w135 ^ state.w1;
		state.w148 = state.w1 & ~state.w34;
		state.w148 = state.w26 ^ state.w148;
		state.w148 = state.w105 | state.w148;
		state.w1 = state.w1 & ~state.w34;
		state.w175 = state.w135 & ~state.w175;
		state.w175 = state.w94 ^ state.w175;
		// After w37 absorbs w175, seven scratch words hold the basic two-input combinations of w7
		// and w37 (XOR, AND, AND-NOTs, OR) for reuse further down.
		state.w37 = state.w175 ^ state.w37;
		state.w175 = state.w7 ^ state.w37;
		state.w94 = state.w7 & state.w37;
		state.w68 = state.w37 & ~state.w94;
		state.w101 = state.w37 & ~state.w7;
		state.w71 = state.w7 | state.w37;
		// w71 & ~w37 equals w7 & ~w37, the same value written to w172 next; likewise w68 above
		// equals w101. These duplicates are later updated along different paths.
		state.w127 = state.w71 & ~state.w37;
		state.w172 = state.w7 & ~state.w37;
		state.w167 = state.w135 & ~state.w167;
		state.w167 = state.w114 ^ state.w167;
		state.w89 = state.w167 ^ state.w89;
		state.w167 = state.w135 & state.w10;
		state.w167 = state.w26 & state.w167;
		state.w167 = state.w144 ^ state.w167;
		state.w167 = state.w34 & state.w167;
		state.w114 = state.w10 | state.w135;
		state.w166 = state.w26 & ~state.w114;
		state.w166 = state.w144 ^ state.w166;
		state.w166 = state.w166 & ~state.w34;
		state.w144 = state.w114 ^ state.w26;
		state.w167 = state.w144 ^ state.w167;
		state.w81 = state.w167 ^ state.w81;
		state.w100 = state.w114 ^ state.w100;
		state.w100 = state.w100 | state.w34;
		state.w100 = state.w138 ^ state.w100;
		// w67 absorbs w60 after w60 is gated by ~w135; w60 is then rebuilt from w26, w135 and w34
		// as scratch.
		state.w60 = state.w135 & ~state.w60;
		state.w60 = state.w136 ^ state.w60;
		state.w67 = state.w60 ^ state.w67;
		state.w60 = state.w26 & ~state.w135;
		state.w60 = state.w34 & ~state.w60;
		state.w136 = state.w26 & state.w135;
		state.w136 = state.w171 ^ state.w136;
		state.w136 = state.w136 | state.w34;
		state.w136 = state.w10 ^ state.w136;
		state.w136 = state.w136 & ~state.w105;
		state.w136 = state.w100 ^ state.w136;
		// w2 selects per lane: where w2 is 0 the AND-NOT gives 0 and w134 absorbs w81 unchanged;
		// where w2 is 1 it absorbs w81 ^ ~w136.
		state.w136 = state.w2 & ~state.w136;
		state.w136 = state.w81 ^ state.w136;
		state.w134 = state.w136 ^ state.w134;
		state.w97 = state.w135 & ~state.w97;
		state.w97 = state.w56 ^ state.w97;
		state.w15 = state.w97 ^ state.w15;
		// w97 = w135 & ~w10, so the next line's w135 & ~w97 reduces to w135 & w10: w135=1, w10=1
		// gives w97=0 and then 1.
		state.w97 = state.w135 & ~state.w10;
		state.w56 = state.w135 & ~state.w97;
		state.w56 = state.w34 & ~state.w56;
		state.w56 = state.w105 | state.w56;
		state.w56 = state.w128 ^ state.w56;
		state.w56 = state.w2 & ~state.w56;
		state.w1 = state.w97 ^ state.w1;
		state.w1 = state.w105 | state.w1;
		state.w1 = state.w166 ^ state.w1;
		state.w1 = state.w2 & state.w1;
		state.w1 = state.w142 ^ state.w1;
		// w39 absorbs the finished w1 chain; from here w39, w31, w47, w89 and w7 are the main
		// operands, with w89 ANDed or AND-NOTed into many terms.
		state.w39 = state.w1 ^ state.w39;
		state.w1 = state.w39 & state.w31;
		state.w142 = state.w47 & state.w1;
		state.w142 = state.w39 ^ state.w142;
		state.w142 = state.w89 & ~state.w142;
		state.w166 = state.w47 & state.w1;
		state.w128 = state.w47 & ~state.w39;
		state.w128 = state.w31 ^ state.w128;
		state.w128 = state.w128 | state.w89;
		state.w136 = state.w39 & state.w7;
		state.w81 = state.w7 & ~state.w136;
		state.w186 = state.w39 ^ state.w186;
		state.w100 = state.w47 & ~state.w39;
		state.w171 = state.w39 & ~state.w7;
		// w167 = w31 ^ w39 is reused by several terms below; w181 and w168 both start as w47 &
		// w167 but go separate ways.
		state.w167 = state.w31 ^ state.w39;
		state.w144 = state.w47 & ~state.w167;
		state.w144 = state.w31 ^ state.w144;
		state.w144 = state.w89 & state.w144;
		state.w144 = state.w39 ^ state.w144;
		state.w82 = state.w47 & ~state.w167;
		state.w82 = state.w1 ^ state.w82;
		state.w82 = state.w82 & ~state.w89;
		state.w181 = state.w47 & state.w167;
		state.w168 = state.w47 & state.w167;
		state.w74 = state.w167 ^ state.w74;
		state.w74 = state.w74 & ~state.w89;
		state.w165 = state.w47 & ~state.w167;
		state.w176 = state.w39 & state.w15;
		state.w182 = state.w31 | state.w39;
		state.w100 = state.w182 ^ state.w100;
		state.w111 = state.w100 | state.w89;
		state.w111 = state.w168 ^ state.w111;
		state.w142 = state.w100 ^ state.w142;
		state.w182 = state.w47 & ~state.w182;
		state.w182 = state.w1 ^ state.w182;
		state.w74 = state.w182 ^ state.w74;
		state.w182 = state.w89 & state.w182;
		state.w1 = state.w7 & ~state.w39;
		// w100 = w31 & ~w39 is reused, then ORed with w39 a few lines down, which turns it into
		// w31 | w39 because the OR restores exactly the lanes the AND-NOT cleared.
		state.w100 = state.w31 & ~state.w39;
		state.w181 = state.w100 ^ state.w181;
		state.w128 = state.w181 ^ state.w128;
		state.w181 = state.w100 | state.w89;
		state.w178 = state.w47 & ~state.w100;
		state.w174 = state.w100 ^ state.w174;
		state.w99 = state.w174 & ~state.w89;
		state.w99 = state.w186 ^ state.w99;
		state.w174 = state.w174 & ~state.w89;
		state.w174 = state.w31 ^ state.w174;
		state.w100 = state.w100 | state.w39;
		state.w163 = state.w47 & state.w100;
		state.w163 = state.w163 & ~state.w89;
		state.w165 = state.w100 ^ state.w165;
		state.w165 = state.w89 & state.w165;
		state.w165 = state.w168 ^ state.w165;
		state.w168 = state.w47 & state.w100;
		state.w168 = state.w100 ^ state.w168;
		state.w168 = state.w168 & ~state.w89;
		state.w168 = state.w186 ^ state.w168;
		// (w39 | w7) & ~w7 reduces to w39 & ~w7; w113 then ORs that with w15.
		state.w186 = state.w39 | state.w7;
		state.w100 = state.w186 & ~state.w7;
		state.w113 = state.w15 | state.w100;
		// w155 = w39 & ~w31 is shared by the next several terms before being replaced by w39 ^ w7.
		state.w155 = state.w39 & ~state.w31;
		state.w166 = state.w155 ^ state.w166;
		state.w182 = state.w166 ^ state.w182;
		state.w166 = state.w166 & ~state.w89;
		state.w166 = state.w39 ^ state.w166;
		state.w178 = state.w155 ^ state.w178;
		state.w181 = state.w178 ^ state.w181;
		state.w178 = state.w47 & state.w155;
		state.w178 = state.w167 ^ state.w178;
		state.w163 = state.w178 ^ state.w163;
		state.w64 = state.w155 ^ state.w64;
		state.w178 = state.w64 & ~state.w89;
		state.w178 = state.w155 ^ state.w178;
		state.w64 = state.w64 & ~state.w89;
		state.w64 = state.w47 ^ state.w64;
		state.w155 = state.w39 ^ state.w7;
		// w97 still holds w135 & ~w10 here; it is read on both sides of the w60 update before w97
		// itself is rebuilt from w26 and w114.
		state.w167 = state.w26 & state.w97;
		state.w60 = state.w167 ^ state.w60;
		state.w60 = state.w60 & ~state.w105;
		state.w167 = state.w34 & ~state.w97;
		state.w167 = state.w122 ^ state.w167;
		state.w60 = state.w167 ^ state.w60;
		state.w56 = state.w60 ^ state.w56;
		state.w56 = state.w56 ^ state.w33;
		state.w97 = state.w26 & ~state.w97;
		state.w97 = state.w114 ^ state.w97;
		state.w114 = state.w34 & ~state.w97;
		state.w114 = state.w52 ^ state.w114;
		state.w148 = state.w114 ^ state.w148;
		state.w148 = state.w2 & ~state.w148;
		state.w97 = state.w34 & state.w97;
		state.w97 = state.w138 ^ state.w97;
		state.w102 = state.w97 ^ state.w102;
		state.w148 = state.w102 ^ state.w148;
		// w45 absorbs the w148 chain; w148 and w102 are then reset to the same w7 & w45, and w127
		// is gated in place by w45.
		state.w45 = state.w148 ^ state.w45;
		state.w148 = state.w7 & state.w45;
		state.w102 = state.w7 & state.w45;
		state.w127 = state.w45 & ~state.w127;
		// w91 is folded into w19 and w183 here, and w184 and w44 pick those up, so the XOR order
		// fixes which sums reach w49 and, through w44, w20.
		state.w19 = state.w91 ^ state.w19;
		state.w184 = state.w19 ^ state.w184;
		state.w183 = state.w91 ^ state.w183;
		state.w44 = state.w183 ^ state.w44;
		state.w49 = state.w44 ^ state.w49;
		state.w44 = state.w33 & ~state.w91;
		state.w44 = state.w154 ^ state.w44;
		state.w44 = state.w44 & ~state.w51;
		state.w44 = state.w72 ^ state.w44;
		state.w44 = state.w123 & ~state.w44;
		state.w44 = state.w49 ^ state.w44;
		state.w20 = state.w44 ^ state.w20;
		// (w4 | w20) & ~w4 reduces to w20 & ~w4: w20=1, w4=0 gives 1, and any lane with w4=1 gives
		// 0. Three words then get identical copies of w36 | w44, each used separately afterwards.
		state.w44 = state.w4 | state.w20;
		state.w44 = state.w44 & ~state.w4;
		state.w49 = state.w36 | state.w44;
		state.w49 = state.w4 ^ state.w49;
		state.w72 = state.w36 | state.w44;
		state.w154 = state.w36 | state.w44;
		state.w183 = state.w36 | state.w44;
		state.w19 = state.w4 & ~state.w20;
		state.w19 = state.w19 & ~state.w36;
		state.w19 = state.w44 ^ state.w19;
		state.w19 = state.w140 & ~state.w19;
		// w44 = w20 & w4 is only a stepping stone: w97 = w4 & ~w44 is w4 & ~w20, after which w44
		// is rebuilt as w20 & ~w4.
		state.w44 = state.w20 & state.w4;
		state.w97 = state.w4 & ~state.w44;
		state.w138 = state.w36 | state.w97;
		state.w138 = state.w44 ^ state.w138;
		state.w44 = state.w20 & ~state.w4;
		state.w72 = state.w44 ^ state.w72;
		state.w72 = state.w140 & ~state.w72;
		state.w114 = state.w44 & ~state.w36;
		state.w114 = state.w140 & ~state.w114;
		state.w44 = state.w44 & ~state.w36;
		state.w44 = state.w97 ^ state.w44;
		state.w72 = state.w44 ^ state.w72;
		state.w114 = state.w44 ^ state.w114;
		state.w44 = state.w140 & state.w20;
		// w97 = w20 ^ w4 is shared by the w154, w49 and w97 terms below, several of which are
		// gated by w12.
		state.w97 = state.w20 ^ state.w4;
		state.w154 = state.w97 ^ state.w154;
		state.w44 = state.w154 ^ state.w44;
		state.w154 = state.w140 & state.w97;
		state.w154 = state.w49 ^ state.w154;
		state.w154 = state.w154 & state.w12;
		state.w49 = state.w36 | state.w97;
		state.w49 = state.w20 ^ state.w49;
		state.w19 = state.w49 ^ state.w19;
		state.w154 = state.w19 ^ state.w154;
		// w154 is split by w124: w19 takes the lanes where w124 is set and w154 is clear, then
		// w154 keeps its own lanes where w124 is clear. The first line must read w154 before the
		// second masks it.
		state.w19 = state.w124 & ~state.w154;
		state.w154 = state.w154 & ~state.w124;
		state.w49 = state.w36 | state.w97;
		state.w49 = state.w4 ^ state.w49;
		state.w52 = state.w140 & ~state.w49;
		state.w52 = state.w183 ^ state.w52;
		state.w52 = state.w12 & state.w52;
		state.w52 = state.w72 ^ state.w52;
		state.w19 = state.w52 ^ state.w19;
		// w63 absorbs the w19 chain and then acts as a lane selector: each pair x = w63 & y then x
		// = z ^ x leaves z where w63 is 0 and z ^ y where w63 is 1; for example w178 becomes w166
		// in a lane where w63 is 0.
		state.w63 = state.w19 ^ state.w63;
		state.w178 = state.w63 & state.w178;
		state.w178 = state.w166 ^ state.w178;
		state.w142 = state.w63 & state.w142;
		state.w142 = state.w181 ^ state.w142;
		state.w99 = state.w63 & ~state.w99;
		state.w99 = state.w168 ^ state.w99;
		state.w174 = state.w63 & ~state.w174;
		state.w174 = state.w163 ^ state.w174;
		state.w82 = state.w63 & ~state.w82;
		state.w82 = state.w74 ^ state.w82;
		state.w111 = state.w63 & state.w111;
		state.w111 = state.w165 ^ state.w111;
		state.w182 = state.w63 & ~state.w182;
		state.w182 = state.w128 ^ state.w182;
		state.w64 = state.w63 & state.w64;
		state.w64 = state.w144 ^ state.w64;
		state.w154 = state.w52 ^ state.w154;
		state.w53 = state.w154 ^ state.w53;
		state.w49 = state.w140 & ~state.w49;
		state.w49 = state.w4 ^ state.w49;
		state.w49 = state.w12 & ~state.w49;
		state.w49 = state.w44 ^ state.w49;
		state.w97 = state.w140 & state.w97;
		state.w97 = state.w138 ^ state.w97;
		state.w97 = state.w12 & state.w97;
		state.w97 = state.w114 ^ state.w97;
		state.w114 = state.w124 & ~state.w97;
		state.w114 = state.w49 ^ state.w114;
		// w11 absorbs w114; (w11 & ~w41) ^ w41 then reduces to w11 | w41, while w138 and w44 start
		// from w11 & w41.
		state.w11 = state.w114 ^ state.w11;
		state.w114 = state.w11 & ~state.w41;
		state.w114 = state.w41 ^ state.w114;
		state.w138 = state.w11 & state.w41;
		state.w44 = state.w11 & state.w41;
		state.w44 = state.w41 ^ state.w44;
		state.w154 = state.w44 & ~state.w134;
		state.w154 = state.w138 ^ state.w154;
		state.w44 = state.w44 & ~state.w134;
		state.w138 = state.w11 & ~state.w41;
		// w97 is finished here by masking with ~w124 and XORing in w49 and w123, then split
		// against w83 into AND, OR, XOR and AND-NOT forms.
		state.w97 = state.w97 & ~state.w124;
		state.w97 = state.w49 ^ state.w97;
		state.w97 = state.w97 ^ state.w123;
		state.w49 = state.w97 & ~state.w83;
		// (w97 & ~w83) | w83 reduces to w97 | w83, the same value written to w144 next.
		state.w52 = state.w49 | state.w83;
		state.w144 = state.w97 | state.w83;
		state.w128 = state.w67 | state.w144;
		state.w165 = state.w67 | state.w144;
		state.w74 = state.w97 ^ state.w83;
		state.w163 = state.w83 & state.w97;
		state.w168 = state.w83 & ~state.w97;
		state.w165 = state.w168 ^ state.w165;
		// w83 & ~w168 with w168 = w83 & ~w97 reduces to w83 & w97, the value already in w163.
		state.w181 = state.w83 & ~state.w168;
		state.w166 = state.w33 & state.w91;
		state.w166 = state.w158 ^ state.w166;
		state.w125 = state.w166 ^ state.w125;
		state.w125 = state.w125 & ~state.w51;
		state.w125 = state.w184 ^ state.w125;
		state.w125 = state.w123 & state.w125;
		state.w125 = state.w185 ^ state.w125;
		// w132 absorbs the w125 chain; most terms below mask or gate one other word by w132 and
		// then OR in w30 or w38 before folding into a result.
		state.w132 = state.w125 ^ state.w132;
		state.w125 = state.w0 ^ state.w132;
		state.w185 = state.w36 | state.w132;
		state.w184 = state.w132 & ~state.w48;
		state.w184 = state.w141 ^ state.w184;
		state.w184 = state.w30 | state.w184;
		state.w166 = state.w104 & ~state.w132;
		state.w166 = state.w187 ^ state.w166;
		state.w166 = state.w30 | state.w166;
		state.w156 = state.w132 & ~state.w156;
		state.w156 = state.w3 ^ state.w156;
		state.w184 = state.w156 ^ state.w184;
		state.w156 = state.w132 & state.w14;
		state.w156 = state.w18 ^ state.w156;
		state.w156 = state.w30 | state.w156;
		state.w156 = state.w125 ^ state.w156;
		state.w141 = state.w132 & ~state.w141;
		state.w141 = state.w48 ^ state.w141;
		state.w141 = state.w30 | state.w141;
		// (w132 & w104) ^ w104 reduces to w104 & ~w132; then (w48 & ~w30) ^ w48 reduces to w48 &
		// w30, e.g. w48=1, w30=1 gives 0 ^ 1 = 1.
		state.w48 = state.w132 & state.w104;
		state.w48 = state.w104 ^ state.w48;
		state.w125 = state.w48 & ~state.w30;
		state.w125 = state.w48 ^ state.w125;
		state.w125 = state.w125 | state.w38;
		// w48 is replaced by w132 & ~w93 and stays available to several later terms until it is
		// rebuilt as w18 ^ w51.
		state.w48 = state.w132 & ~state.w93;
		state.w18 = state.w108 & state.w48;
		state.w3 = state.w48 ^ state.w108;
		state.w3 = state.w3 & state.w36;
		state.w3 = state.w3 & ~state.w187;
		state.w158 = state.w48 & state.w36;
		state.w162 = state.w132 & ~state.w162;
		state.w162 = state.w137 ^ state.w162;
		state.w17 = state.w162 ^ state.w17;
		state.w125 = state.w17 ^ state.w125;
		// w112 absorbs the w17 and w125 chain; w41, w11, w112 and w134 then drive the next group,
		// with w125 reused at once as w41 ^ w112.
		state.w112 = state.w125 ^ state.w112;
		state.w125 = state.w41 ^ state.w112;
		state.w17 = state.w125 ^ state.w11;
		state.w17 = state.w17 | state.w134;
		// (w11 & ~w125) ^ w125 reduces to w11 | w125, so w137 ends as w11 | w125 | w134.
		state.w162 = state.w11 & ~state.w125;
		state.w137 = state.w11 & ~state.w125;
		state.w137 = state.w125 ^ state.w137;
		state.w137 = state.w137 | state.w134;
		state.w19 = state.w112 & ~state.w41;
		state.w138 = state.w19 ^ state.w138;
		state.w138 = state.w134 & state.w138;
		state.w138 = state.w114 ^ state.w138;
		state.w72 = state.w112 & ~state.w19;
		state.w72 = state.w11 & ~state.w72;
		state.w72 = state.w19 ^ state.w72;
		state.w72 = state.w72 | state.w134;
		state.w183 = state.w11 & state.w19;
		state.w183 = state.w183 & ~state.w134;
		state.w60 = state.w19 & ~state.w134;
		state.w60 = state.w11 ^ state.w60;
		state.w167 = state.w19 ^ state.w11;
		state.w122 = state.w167 | state.w134;
		state.w122 = state.w114 ^ state.w122;
		// w125 takes w114 | w134 before w114 itself is XORed with w134, so these lines must keep
		// this order.
		state.w114 = state.w11 & ~state.w19;
		state.w114 = state.w125 ^ state.w114;
		state.w125 = state.w114 | state.w134;
		state.w114 = state.w114 ^ state.w134;
		// w162 = w112 | w8 with w8 = w41 & ~w112 reduces to w112 | w41.
		state.w8 = state.w41 & ~state.w112;
		state.w162 = state.w8 ^ state.w162;
		state.w44 = state.w162 ^ state.w44;
		state.w162 = state.w112 | state.w8;
		state.w85 = state.w11 & state.w162;
		state.w85 = state.w8 ^ state.w85;
		state.w179 = state.w134 & state.w162;
		state.w179 = state.w167 ^ state.w179;
		state.w167 = state.w11 & state.w162;
		state.w167 = state.w19 ^ state.w167;
		state.w167 = state.w167 ^ state.w134;
		state.w160 = state.w11 & state.w162;
		state.w160 = state.w112 ^ state.w160;
		state.w160 = state.w160 | state.w134;
		state.w8 = state.w11 & state.w8;
		state.w8 = state.w19 ^ state.w8;
		state.w160 = state.w8 ^ state.w160;
		// w8 is set to w11 & w112 twice because the first copy is consumed into w72 before the
		// second is XORed with w19.
		state.w8 = state.w11 & state.w112;
		state.w72 = state.w8 ^ state.w72;
		state.w8 = state.w11 & state.w112;
		state.w19 = state.w41 & state.w112;
		state.w8 = state.w19 ^ state.w8;
		state.w137 = state.w8 ^ state.w137;
		state.w19 = state.w19 ^ state.w11;
		state.w125 = state.w19 ^ state.w125;
		state.w19 = state.w112 | state.w41;
		state.w19 = state.w11 & ~state.w19;
		state.w19 = state.w162 ^ state.w19;
		state.w19 = state.w19 & ~state.w134;
		state.w19 = state.w85 ^ state.w19;
		state.w96 = state.w132 & ~state.w96;
		state.w96 = state.w98 ^ state.w96;
		state.w96 = state.w96 & ~state.w30;
		state.w98 = state.w93 ^ state.w132;
		state.w158 = state.w98 ^ state.w158;
		state.w158 = state.w187 | state.w158;
		state.w85 = state.w108 & state.w132;
		state.w162 = state.w93 & state.w132;
		state.w85 = state.w162 ^ state.w85;
		state.w85 = state.w36 | state.w85;
		state.w8 = state.w108 & ~state.w162;
		state.w8 = state.w162 ^ state.w8;
		state.w8 = state.w8 & ~state.w187;
		state.w153 = state.w108 & ~state.w162;
		state.w153 = state.w48 ^ state.w153;
		state.w153 = state.w153 & ~state.w36;
		state.w133 = state.w108 & ~state.w162;
		state.w133 = state.w132 ^ state.w133;
		state.w153 = state.w133 ^ state.w153;
		state.w3 = state.w153 ^ state.w3;
		state.w3 = state.w140 | state.w3;
		state.w153 = state.w108 & state.w162;
		state.w153 = state.w48 ^ state.w153;
		state.w153 = state.w153 & ~state.w36;
		state.w133 = state.w132 & ~state.w162;
		state.w133 = state.w108 & ~state.w133;
		state.w150 = state.w108 & state.w162;
		state.w150 = state.w36 | state.w150;
		state.w150 = state.w98 ^ state.w150;
		state.w8 = state.w150 ^ state.w8;
		state.w3 = state.w8 ^ state.w3;
		// w117 absorbs the w3 chain and becomes the selector for the following group, much like
		// w63 earlier; w67 is ORed into many of its terms and w161 gates others.
		state.w117 = state.w3 ^ state.w117;
		state.w52 = state.w117 & state.w52;
		state.w52 = state.w168 ^ state.w52;
		state.w52 = state.w67 | state.w52;
		state.w3 = state.w117 & ~state.w168;
		state.w3 = state.w168 ^ state.w3;
		state.w8 = state.w67 | state.w3;
		state.w150 = state.w117 & ~state.w168;
		state.w98 = state.w117 & state.w168;
		state.w98 = state.w83 ^ state.w98;
		state.w72 = state.w117 & state.w72;
		state.w72 = state.w125 ^ state.w72;
		// w146 and w126 both take w67 | w125; w126 is finished by XOR with w98 and w146 by XOR
		// with w163 further down.
		state.w125 = state.w117 & state.w97;
		state.w125 = state.w74 ^ state.w125;
		state.w146 = state.w67 | state.w125;
		state.w126 = state.w67 | state.w125;
		state.w65 = state.w117 & state.w74;
		state.w128 = state.w65 ^ state.w128;
		state.w65 = state.w117 & state.w49;
		state.w143 = state.w117 & state.w97;
		state.w143 = state.w143 & ~state.w67;
		state.w143 = state.w98 ^ state.w143;
		state.w17 = state.w117 & ~state.w17;
		state.w17 = state.w60 ^ state.w17;
		state.w17 = state.w161 & state.w17;
		state.w49 = state.w49 ^ state.w117;
		state.w49 = state.w67 | state.w49;
		state.w49 = state.w3 ^ state.w49;
		state.w3 = state.w117 & state.w168;
		state.w3 = state.w168 ^ state.w3;
		state.w3 = state.w3 & ~state.w67;
		state.w60 = state.w67 & ~state.w117;
		state.w168 = state.w117 & state.w168;
		state.w168 = state.w97 ^ state.w168;
		state.w168 = state.w67 | state.w168;
		state.w98 = state.w117 & ~state.w97;
		state.w98 = state.w83 ^ state.w98;
		state.w90 = state.w98 & state.w67;
		state.w90 = state.w125 ^ state.w90;
		state.w126 = state.w98 ^ state.w126;
		state.w163 = state.w117 & state.w163;
		state.w163 = state.w144 ^ state.w163;
		state.w146 = state.w163 ^ state.w146;
		state.w163 = state.w117 & ~state.w83;
		state.w163 = state.w97 ^ state.w163;
		state.w168 = state.w163 ^ state.w168;
		state.w160 = state.w117 & ~state.w160;
		state.w160 = state.w19 ^ state.w160;
		state.w163 = state.w117 & ~state.w97;
		state.w163 = state.w144 ^ state.w163;
		state.w183 = state.w117 & ~state.w183;
		state.w183 = state.w114 ^ state.w183;
		state.w17 = state.w183 ^ state.w17;
		state.w14 = state.w17 ^ state.w14;
		state.w17 = state.w117 & ~state.w74;
		state.w17 = state.w181 ^ state.w17;
		state.w17 = state.w67 | state.w17;
		state.w17 = state.w163 ^ state.w17;
		state.w163 = state.w117 & state.w97;
		state.w163 = state.w97 ^ state.w163;
		state.w8 = state.w163 ^ state.w8;
		state.w167 = state.w167 | state.w117;
		state.w167 = state.w19 ^ state.w167;
		state.w137 = state.w117 & ~state.w137;
		state.w137 = state.w138 ^ state.w137;
		state.w137 = state.w137 & state.w161;
		state.w137 = state.w72 ^ state.w137;
		state.w105 = state.w137 ^ state.w105;
		state.w44 = state.w117 & state.w44;
		state.w44 = state.w154 ^ state.w44;
		state.w44 = state.w161 & ~state.w44;
		state.w44 = state.w160 ^ state.w44;
		// w44 absorbs w76 and w160 receives its complement, so both polarities are left in the
		// state; the same pairing is repeated for w122 and w167, w124 and w174, w64 and w82, and
		// w86 and w178.
		state.w44 = state.w44 ^ state.w76;
		state.w160 = ~state.w44;
		state.w122 = state.w117 & ~state.w122;
		state.w122 = state.w179 ^ state.w122;
		state.w122 = state.w161 & ~state.w122;
		state.w122 = state.w167 ^ state.w122;
		state.w122 = state.w122 ^ state.w36;
		state.w167 = ~state.w122;
		state.w74 = state.w74 ^ state.w117;
		state.w52 = state.w74 ^ state.w52;
		state.w147 = state.w132 & state.w147;
		state.w147 = state.w187 ^ state.w147;
		state.w141 = state.w147 ^ state.w141;
		state.w141 = state.w38 | state.w141;
		// (w108 & w132) ^ w132 reduces to w132 & ~w108; the result is then masked by ~w36, XORed
		// with w93 and ORed with w187.
		state.w147 = state.w108 & state.w132;
		state.w147 = state.w132 ^ state.w147;
		state.w147 = state.w147 & ~state.w36;
		state.w147 = state.w93 ^ state.w147;
		state.w147 = state.w187 | state.w147;
		state.w74 = state.w108 & ~state.w132;
		state.w74 = state.w74 & ~state.w36;
		// w0 is read in place here after its earlier use in w125; w51 then absorbs the w141 chain,
		// and w141 and w166 both get w51 & ~w56 before diverging.
		state.w0 = state.w132 & ~state.w0;
		state.w0 = state.w27 ^ state.w0;
		state.w166 = state.w0 ^ state.w166;
		state.w141 = state.w166 ^ state.w141;
		state.w51 = state.w141 ^ state.w51;
		state.w141 = state.w51 & ~state.w56;
		state.w166 = state.w51 & ~state.w56;
		state.w73 = state.w132 & ~state.w73;
		state.w73 = state.w104 ^ state.w73;
		state.w73 = state.w73 & ~state.w30;
		state.w130 = state.w132 & ~state.w130;
		state.w130 = state.w57 ^ state.w130;
		state.w96 = state.w130 ^ state.w96;
		state.w96 = state.w96 & ~state.w38;
		state.w96 = state.w184 ^ state.w96;
		// w55 absorbs w96 and selects between pairs the way w63 did, producing the w124, w64, w86
		// and w10 results.
		state.w55 = state.w96 ^ state.w55;
		state.w174 = state.w55 & ~state.w174;
		state.w174 = state.w182 ^ state.w174;
		state.w124 = state.w174 ^ state.w124;
		state.w174 = ~state.w124;
		state.w64 = state.w55 & state.w64;
		state.w64 = state.w82 ^ state.w64;
		state.w64 = state.w64 ^ state.w187;
		state.w82 = ~state.w64;
		state.w178 = state.w55 & ~state.w178;
		state.w178 = state.w111 ^ state.w178;
		state.w86 = state.w178 ^ state.w86;
		state.w178 = ~state.w86;
		state.w99 = state.w55 & state.w99;
		state.w99 = state.w142 ^ state.w99;
		state.w10 = state.w99 ^ state.w10;
		// w99 is reused three times: as w132 ^ w108, as w93 | w132, and later, after AND-NOT with
		// w132, as w93 & ~w132.
		state.w99 = state.w132 ^ state.w108;
		state.w85 = state.w99 ^ state.w85;
		state.w99 = state.w93 | state.w132;
		state.w142 = state.w108 & ~state.w99;
		state.w142 = state.w162 ^ state.w142;
		state.w162 = state.w108 & state.w99;
		state.w162 = state.w99 ^ state.w162;
		state.w162 = state.w36 | state.w162;
		state.w162 = state.w142 ^ state.w162;
		state.w18 = state.w99 ^ state.w18;
		state.w18 = state.w18 & ~state.w187;
		state.w18 = state.w162 ^ state.w18;
		// w162 is rebuilt as scratch again here and once more below; each copy is consumed, into
		// w158 and then w147, before the next assignment.
		state.w162 = state.w108 & ~state.w99;
		state.w162 = state.w93 ^ state.w162;
		state.w162 = state.w162 & ~state.w36;
		state.w162 = state.w180 ^ state.w162;
		state.w158 = state.w162 ^ state.w158;
		state.w162 = state.w108 & ~state.w99;
		state.w162 = state.w48 ^ state.w162;
		state.w162 = state.w162 & state.w36;
		state.w162 = state.w93 ^ state.w162;
		state.w147 = state.w162 ^ state.w147;
		state.w147 = state.w147 | state.w140;
		state.w147 = state.w18 ^ state.w147;
		// Second update of w5 in this call: everything after this reads the new w5, while the
		// terms before it used the w5 from the first update, so this line must not move.
		state.w5 = state.w147 ^ state.w5;
		// w18 = w5 & ~w56, so the following w5 & ~w18 reduces to w5 & w56 before w51 masks it.
		state.w147 = state.w5 & ~state.w84;
		state.w18 = state.w5 & ~state.w56;
		state.w162 = state.w5 & ~state.w18;
		state.w162 = state.w51 & ~state.w162;
		state.w166 = state.w18 ^ state.w166;
		state.w48 = state.w18 ^ state.w51;
		state.w180 = state.w51 & state.w18;
		state.w142 = state.w51 & state.w18;
		state.w111 = state.w5 & ~state.w84;
		state.w111 = state.w21 ^ state.w111;
		state.w182 = state.w5 & ~state.w21;
		// w96 = w5 ^ w21 feeds two identical pairs: w184 and w57 both get w84 | w96, and w130 and
		// w104 both get w96 & ~w84; each copy is later combined with a different word.
		state.w96 = state.w5 ^ state.w21;
		state.w184 = state.w84 | state.w96;
		state.w130 = state.w96 & ~state.w84;
		state.w57 = state.w84 | state.w96;
		state.w104 = state.w96 & ~state.w84;
		state.w0 = state.w51 & state.w5;
		state.w179 = state.w51 & ~state.w5;
		state.w154 = state.w84 | state.w5;
		state.w154 = state.w96 ^ state.w154;
		// w96 is reused as w21 | w5 and then narrowed in place to w5 & ~w21, after w137 has read
		// the wider value.
		state.w96 = state.w21 | state.w5;
		state.w137 = state.w84 | state.w96;
		state.w96 = state.w96 & ~state.w21;
		state.w72 = state.w84 | state.w96;
		state.w137 = state.w96 ^ state.w137;
		state.w96 = state.w51 & state.w5;
		state.w138 = state.w51 & ~state.w5;
		state.w19 = state.w56 | state.w5;
		state.w163 = state.w19 ^ state.w51;
		state.w181 = state.w51 & ~state.w19;
		state.w181 = state.w56 ^ state.w181;
		state.w183 = state.w51 & ~state.w19;
		state.w141 = state.w19 ^ state.w141;
		state.w141 = state.w97 & ~state.w141;
		state.w19 = state.w51 & ~state.w5;
		state.w19 = state.w18 ^ state.w19;
		// w114 = w5 & w21, so w21 & ~w114 reduces to w21 & ~w5; w114 is then rebuilt as w56 & ~w5.
		state.w114 = state.w5 & state.w21;
		state.w144 = state.w21 & ~state.w114;
		state.w184 = state.w144 ^ state.w184;
		state.w104 = state.w144 ^ state.w104;
		state.w98 = state.w84 | state.w144;
		state.w98 = state.w144 ^ state.w98;
		state.w139 = state.w114 ^ state.w139;
		state.w114 = state.w56 & ~state.w5;
		state.w144 = state.w51 & ~state.w114;
		state.w162 = state.w114 ^ state.w162;
		state.w96 = state.w114 ^ state.w96;
		state.w142 = state.w114 ^ state.w142;
		// (w56 & ~w5) | w5 reduces to w56 | w5.
		state.w125 = state.w114 | state.w5;
		state.w180 = state.w125 ^ state.w180;
		state.w144 = state.w125 ^ state.w144;
		state.w144 = state.w97 & state.w144;
		state.w125 = state.w51 & ~state.w114;
		state.w125 = state.w114 ^ state.w125;
		state.w70 = state.w51 & state.w114;
		state.w70 = state.w18 ^ state.w70;
		state.w138 = state.w114 ^ state.w138;
		state.w157 = state.w114 ^ state.w51;
		state.w88 = state.w51 & state.w5;
		state.w88 = state.w56 ^ state.w88;
		// w87 = w56 ^ w5 is read three times before being replaced by w21 & ~w5, which w147 then
		// absorbs.
		state.w87 = state.w56 ^ state.w5;
		state.w43 = state.w51 & state.w87;
		state.w43 = state.w56 ^ state.w43;
		state.w92 = state.w87 ^ state.w51;
		state.w179 = state.w87 ^ state.w179;
		state.w87 = state.w21 & ~state.w5;
		state.w147 = state.w87 ^ state.w147;
		state.w69 = state.w5 ^ state.w84;
		// w99 holds w93 | w132, so AND-NOT with w132 leaves w93 & ~w132; w36 is then updated in
		// place and, after several more steps, folded into w115.
		state.w99 = state.w99 & ~state.w132;
		state.w36 = state.w36 | state.w99;
		state.w36 = state.w133 ^ state.w36;
		state.w36 = state.w36 & ~state.w187;
		state.w133 = state.w108 & ~state.w132;
		state.w133 = state.w132 ^ state.w133;
		state.w153 = state.w133 ^ state.w153;
		state.w36 = state.w153 ^ state.w36;
		state.w36 = state.w36 & ~state.w140;
		state.w36 = state.w158 ^ state.w36;
		state.w115 = state.w36 ^ state.w115;
		state.w36 = state.w89 & ~state.w115;
		// After w115 absorbs the w36 chain, its combinations with w89 are written out: w153 and
		// w118 both equal w115 | w89, and w133, w109 and the new w36 all equal w89 & ~w115.
		state.w158 = state.w89 ^ state.w115;
		state.w153 = state.w115 | state.w89;
		state.w133 = state.w89 & ~state.w115;
		state.w118 = state.w115 | state.w89;
		state.w109 = state.w89 & ~state.w115;
		// (w89 & ~w115) ^ w89 reduces to w89 & w115 before w112 and w134 gate it.
		state.w35 = state.w89 & ~state.w115;
		state.w35 = state.w89 ^ state.w35;
		state.w35 = state.w35 & state.w112;
		state.w35 = state.w134 & ~state.w35;
		state.w78 = state.w132 & ~state.w78;
		state.w78 = state.w27 ^ state.w78;
		state.w73 = state.w78 ^ state.w73;
		state.w73 = state.w73 | state.w38;
		state.w73 = state.w156 ^ state.w73;
		// w29 absorbs w73 and drives the last large group together with w7, w37, w45 and w53, with
		// w53 gating many of its results.
		state.w29 = state.w73 ^ state.w29;
		state.w73 = state.w71 & ~state.w29;
		state.w73 = state.w37 ^ state.w73;
		state.w73 = state.w45 | state.w73;
		// (w172 & ~w29) ^ w172 reduces to w172 & w29.
		state.w156 = state.w172 & ~state.w29;
		state.w156 = state.w172 ^ state.w156;
		state.w78 = state.w156 & ~state.w45;
		state.w182 = state.w182 & state.w29;
		state.w182 = state.w98 ^ state.w182;
		state.w182 = state.w37 & state.w182;
		state.w27 = state.w29 | state.w71;
		state.w27 = state.w7 ^ state.w27;
		state.w27 = state.w45 & ~state.w27;
		state.w130 = state.w29 & ~state.w130;
		state.w130 = state.w137 ^ state.w130;
		state.w137 = state.w101 & ~state.w29;
		// (w29 | w37) ^ w37 reduces to w29 & ~w37: w29=1, w37=0 gives 1.
		state.w151 = state.w29 | state.w37;
		state.w151 = state.w37 ^ state.w151;
		state.w78 = state.w151 ^ state.w78;
		state.w148 = state.w151 ^ state.w148;
		state.w148 = state.w53 & ~state.w148;
		state.w148 = state.w78 ^ state.w148;
		state.w151 = state.w151 & ~state.w45;
		// w78 = w29 | w7 is read by three w45 & ~w78 terms, the last of which overwrites w78
		// itself.
		state.w78 = state.w29 | state.w7;
		state.w110 = state.w45 & ~state.w78;
		state.w110 = state.w101 ^ state.w110;
		state.w110 = state.w53 & state.w110;
		state.w13 = state.w45 & ~state.w78;
		state.w13 = state.w137 ^ state.w13;
		state.w110 = state.w13 ^ state.w110;
		state.w78 = state.w45 & ~state.w78;
		state.w78 = state.w37 ^ state.w78;
		state.w78 = state.w53 & ~state.w78;
		state.w68 = state.w29 | state.w68;
		state.w68 = state.w71 ^ state.w68;
		state.w127 = state.w68 ^ state.w127;
		state.w78 = state.w127 ^ state.w78;
		state.w127 = state.w175 ^ state.w29;
		state.w151 = state.w127 ^ state.w151;
		state.w184 = state.w184 & ~state.w29;
		state.w184 = state.w98 ^ state.w184;
		state.w184 = state.w37 & ~state.w184;
		state.w98 = state.w94 & ~state.w29;
		state.w98 = state.w172 ^ state.w98;
		state.w102 = state.w98 ^ state.w102;
		state.w102 = state.w53 & state.w102;
		state.w73 = state.w98 ^ state.w73;
		state.w94 = state.w94 & ~state.w29;
		state.w94 = state.w45 & ~state.w94;
		state.w94 = state.w127 ^ state.w94;
		state.w111 = state.w29 & state.w111;
		state.w111 = state.w69 ^ state.w111;
		state.w69 = state.w45 | state.w29;
		state.w102 = state.w69 ^ state.w102;
		state.w57 = state.w29 | state.w57;
		state.w57 = state.w87 ^ state.w57;
		state.w57 = state.w37 & state.w57;
		state.w57 = state.w111 ^ state.w57;
		state.w87 = state.w29 & state.w87;
		state.w87 = state.w72 ^ state.w87;
		state.w87 = state.w37 & ~state.w87;
		state.w87 = state.w130 ^ state.w87;
		state.w130 = state.w172 & ~state.w29;
		state.w130 = state.w175 ^ state.w130;
		state.w130 = state.w130 & ~state.w45;
		state.w130 = state.w156 ^ state.w130;
		state.w130 = state.w53 & ~state.w130;
		state.w147 = state.w29 & state.w147;
		state.w147 = state.w154 ^ state.w147;
		state.w184 = state.w147 ^ state.w184;
		state.w104 = state.w29 & ~state.w104;
		state.w104 = state.w139 ^ state.w104;
		state.w182 = state.w104 ^ state.w182;
		state.w104 = state.w71 & ~state.w29;
		state.w104 = state.w101 ^ state.w104;
		state.w104 = state.w104 & ~state.w45;
		state.w104 = state.w127 ^ state.w104;
		state.w130 = state.w104 ^ state.w130;
		state.w175 = state.w29 | state.w175;
		state.w175 = state.w71 ^ state.w175;
		state.w27 = state.w175 ^ state.w27;
		state.w27 = state.w53 & ~state.w27;
		state.w27 = state.w151 ^ state.w27;
		// (w7 & ~w29) ^ w7 reduces to w7 & w29.
		state.w151 = state.w7 & ~state.w29;
		state.w151 = state.w7 ^ state.w151;
		state.w151 = state.w151 & ~state.w45;
		state.w151 = state.w29 ^ state.w151;
		state.w151 = state.w53 & state.w151;
		state.w151 = state.w73 ^ state.w151;
		state.w172 = state.w172 & ~state.w29;
		state.w172 = state.w172 & state.w45;
		state.w172 = state.w53 & ~state.w172;
		state.w172 = state.w94 ^ state.w172;
		// w94 becomes w108 & w93 & ~w132 and is folded into both w185 and w74, which combine into
		// the w23 update.
		state.w94 = state.w93 & ~state.w132;
		state.w94 = state.w108 & state.w94;
		state.w185 = state.w94 ^ state.w185;
		state.w185 = state.w187 | state.w185;
		state.w185 = state.w99 ^ state.w185;
		state.w185 = state.w185 & ~state.w140;
		state.w74 = state.w94 ^ state.w74;
		state.w74 = state.w187 | state.w74;
		state.w74 = state.w85 ^ state.w74;
		state.w185 = state.w74 ^ state.w185;
		state.w23 = state.w185 ^ state.w23;
		// Last statement of the round: w91 is replaced only after every other read of it, so the
		// value left in the state is w33 & ~(w154 ^ w5), using the w154 and w5 that w91 captured.
		state.w91 = state.w33 & ~state.w91;
  }
}
