/*
 * Runs one fixed sequence of bitwise AND, OR, XOR and NOT steps over the integer fields of a
 * shared CipherState. Because only bitwise operators are used, each bit position of those fields
 * is its own independent evaluation of the same boolean circuit. The constructor only keeps the
 * state reference. transform does all its work by reading and overwriting that object's fields.
 * Many fields act as temporaries that are written, read a few steps later and overwritten, so the
 * exact order of the steps decides the result. Other fields are changed only by XOR, sometimes
 * followed by a complement, and they keep those results in the state after the call returns.
 */
package unnamed;

/**
 * Holds nothing of its own except the state reference. Two calls to transform on the same
 * CipherState apply the circuit twice, and the second run starts from the words the first run left
 * behind.
 */
final class BitsliceRound
   implements RoundFunction
   {
   /**
    * Stores the reference without copying it, so transform changes the caller's CipherState object
    * directly. A null argument is accepted here, and the first field read in transform then throws
    * NullPointerException.
    */
   BitsliceRound(CipherState state)
      {
      this.state = state;
      }

   // Runs a fixed boolean circuit over the shared state words; the byte arrays are not read.
   @Override
   public void transform(byte[] src, byte[] dst)
      {
      // The opening steps fold the incoming x91, x95, x121, x28, x66, x123 and x177 into a single
      // value that is XORed into x46. Here x91 and x66 serve only as scratch. The updated x46 is
      // the main input of everything up to the point where x46 is itself overwritten further down.
      state.x91 ^= state.x95;
      state.x91 &= ~state.x121;
      state.x91 ^= state.x28;
      state.x66 ^= state.x91;
      // Sets a lane only where x123 is 1 and the running x66 is 0. For example, x123=1 and x66=1
      // gives 0, and x123=1 and x66=0 gives 1.
      state.x66 = state.x123 & ~state.x66;
      state.x66 ^= state.x177;
      state.x46 ^= state.x66;
      // From this step on, x66, x177, x123, x91, x28 and x95 are recomputed from the new x46
      // together with x164 and x38. Their incoming values have already been read above, so none of
      // these writes may move higher.
      state.x66 = state.x46 & ~state.x164;
      state.x177 = state.x66 & state.x38;
      state.x123 = ~state.x46 & state.x38;
      state.x91 = state.x46 & state.x38;
      state.x28 = state.x46 & state.x164;
      // Since x28 is x46 AND x164, this reduces to x164 AND NOT x46. With x46=0 and x164=1, x28 is
      // 0 and x95 becomes 1. With x46=1 and x164=1, x28 is 1 and x95 becomes 0.
      state.x95 = ~state.x28 & state.x164;
      // XORs into the incoming x131. That combined value is consumed by x74 and x85 below before
      // x131 is overwritten as a temporary, so those reads must stay ahead of that overwrite.
      state.x131 ^= state.x28;
      state.x91 ^= state.x28;
      // x33 has to take the AND before the next step ORs x76 into x91. Swapping the two steps
      // would make x33 equal x76 wherever x76 is 1.
      state.x33 = state.x91 & state.x76;
      state.x91 |= state.x76;
      state.x185 = state.x28 & state.x38;
      state.x185 ^= state.x46;
      state.x185 |= state.x76;
      // x173 picks up x28 by XOR, and that value feeds x74, x85 and x58. Only afterwards is x173
      // reassigned to x46 OR x164.
      state.x173 ^= state.x28;
      state.x74 = state.x173 & state.x76;
      state.x74 ^= state.x131;
      state.x85 = state.x173 | state.x76;
      state.x85 ^= state.x131;
      state.x58 ^= state.x46;
      state.x58 &= state.x76;
      state.x58 ^= state.x173;
      state.x58 &= ~state.x30;
      // Moving this reassignment above the three uses of the XOR-updated x173 would change x74,
      // x85 and x58.
      state.x173 = state.x46 | state.x164;
      state.x131 = ~state.x173 & state.x38;
      state.x131 ^= state.x164;
      state.x131 &= state.x76;
      state.x187 = state.x173 & state.x38;
      state.x187 ^= state.x95;
      state.x94 = state.x187 | state.x76;
      state.x94 ^= state.x119;
      state.x131 ^= state.x187;
      state.x131 &= ~state.x30;
      state.x187 = state.x173 & state.x38;
      // (x46 OR x164) AND NOT x164 leaves x46 AND NOT x164. For example, x46=1 and x164=0 gives 1,
      // and x46=0 and x164=1 gives 0.
      state.x173 &= ~state.x164;
      state.x187 ^= state.x173;
      state.x187 |= state.x76;
      state.x119 = ~state.x173 & state.x38;
      state.x119 ^= state.x66;
      state.x119 &= ~state.x76;
      // Lanes where x164 is 1 and x46 is 0. The following XOR folds this into the incoming x6,
      // which is read three times below before x6 is reassigned from x66 and x44.
      state.x99 = ~state.x46 & state.x164;
      state.x6 ^= state.x99;
      state.x73 = ~state.x76 & state.x6;
      state.x73 ^= state.x123;
      state.x73 |= state.x30;
      state.x73 ^= state.x94;
      state.x94 = ~state.x76 & state.x6;
      state.x94 ^= state.x46;
      state.x94 |= state.x30;
      state.x123 = state.x99 & state.x38;
      state.x123 ^= state.x173;
      state.x119 ^= state.x123;
      state.x119 |= state.x30;
      // x173 now becomes the XOR of x46 and x164. It keeps this value through the x165 and x173
      // uses further down until it is overwritten with x173 AND x38.
      state.x173 = state.x46 ^ state.x164;
      state.x177 ^= state.x173;
      state.x185 ^= state.x177;
      state.x58 ^= state.x185;
      state.x185 = ~state.x173 & state.x38;
      state.x185 ^= state.x95;
      state.x187 ^= state.x185;
      state.x119 ^= state.x187;
      state.x187 = ~state.x173 & state.x38;
      state.x187 ^= state.x66;
      state.x187 &= state.x76;
      state.x187 ^= state.x6;
      state.x187 &= ~state.x30;
      state.x187 ^= state.x74;
      // Reads x54 as it arrived. x54 only receives its XOR update much later, so every x54 read
      // above that update sees the incoming word.
      state.x187 = ~state.x187 & state.x54;
      state.x74 = state.x173 & state.x38;
      state.x74 ^= state.x66;
      state.x74 &= ~state.x76;
      state.x74 ^= state.x28;
      state.x74 &= ~state.x30;
      state.x74 ^= state.x85;
      state.x74 &= state.x54;
      state.x74 ^= state.x119;
      // The final x74 of this block is XORed into x129, and x129 then gates updates of x143, x49,
      // x60, x128, x150, x65 and x146. x129 receives a second XOR and a complement near the end of
      // the method.
      state.x129 ^= state.x74;
      state.x143 &= state.x129;
      state.x143 ^= state.x52;
      state.x52 = state.x129 & state.x126;
      state.x52 ^= state.x90;
      state.x49 &= state.x129;
      state.x49 ^= state.x8;
      state.x49 &= state.x161;
      state.x60 |= state.x129;
      state.x60 ^= state.x126;
      state.x49 ^= state.x60;
      // x38 is still the incoming word here, because it is not reassigned until after the x9
      // update. This makes x49 depend on it directly.
      state.x49 ^= state.x38;
      // Derives the pairwise combinations of x49 and x64 that the x132 block below relies on. For
      // x49=0 and x64=1: x60=0, x126=1, x8=0, x74=1, x119=1 and x85=1.
      state.x60 = state.x49 & state.x64;
      state.x126 = ~state.x60 & state.x64;
      state.x8 = state.x49 & ~state.x64;
      state.x90 = state.x49 & state.x14;
      state.x74 = state.x49 ^ state.x64;
      state.x119 = state.x49 | state.x64;
      state.x85 = ~state.x49 & state.x64;
      // Reads the old x128 before replacing it. The same read-then-overwrite pattern appears for
      // x65, x142, x182, x151, x148, x136, x81 and x110, so each of these uses its incoming value
      // exactly once.
      state.x128 = state.x129 & ~state.x128;
      state.x128 ^= state.x3;
      state.x128 = state.x161 & ~state.x128;
      state.x128 ^= state.x143;
      state.x24 ^= state.x128;
      // Together with the next step this gives (x24 OR x86) XOR x86, which equals x24 AND NOT x86.
      // For x24=1 and x86=1 it gives 0, and for x24=1 and x86=0 it gives 1.
      state.x128 = state.x24 | state.x86;
      state.x128 ^= state.x86;
      state.x128 &= ~state.x44;
      // x143 has already been folded into x24 through x128, so it can be reused as the complement
      // of the updated x24.
      state.x143 = ~state.x24;
      state.x3 = ~state.x24 & state.x86;
      state.x3 |= state.x44;
      state.x66 = state.x24 ^ state.x86;
      state.x6 = state.x66 & state.x44;
      state.x185 = state.x86 | state.x24;
      state.x150 &= state.x129;
      state.x150 ^= state.x168;
      // Keeps x161 only where the masked term is 0. For x161=1 and x150=1 the lane becomes 0
      // before x65 is XORed in.
      state.x150 = state.x161 & ~state.x150;
      state.x65 = state.x129 & ~state.x65;
      state.x65 ^= state.x17;
      state.x150 ^= state.x65;
      state.x93 ^= state.x150;
      state.x150 = ~state.x122 & state.x93;
      state.x65 = ~state.x122 & state.x93;
      state.x146 &= state.x129;
      state.x146 ^= state.x165;
      state.x146 = state.x161 & ~state.x146;
      state.x146 ^= state.x52;
      // x42 is XOR-updated here. Its complement is stored in x52, and the AND with x124 is stored
      // in x146. Both copies are taken before x42 is later overwritten as a temporary.
      state.x42 ^= state.x146;
      state.x146 = ~state.x42 & state.x124;
      state.x52 = ~state.x42;
      // Uses x173 as the XOR of x46 and x164 that was set above. x164 has not yet received its own
      // update at this point.
      state.x165 = ~state.x173 & state.x38;
      state.x165 ^= state.x164;
      state.x165 |= state.x76;
      state.x165 ^= state.x123;
      state.x131 ^= state.x165;
      state.x187 ^= state.x131;
      // x121 first took part as an input in the opening steps, and it is updated here by XOR. The
      // new x121 drives the x183, x179, x96, x142, x138, x92, x48, x88, x18, x157, x182, x166,
      // x19, x162 and x87 updates. It gets a second XOR update near the end.
      state.x121 ^= state.x187;
      state.x183 &= ~state.x121;
      state.x183 ^= state.x179;
      // x183 has already read the old x179 one step earlier. Only then is x179 reused for the
      // chain that ORs in x83.
      state.x179 = state.x121 | state.x88;
      state.x179 ^= state.x125;
      state.x179 = state.x97 & ~state.x179;
      state.x179 ^= state.x0;
      state.x179 |= state.x83;
      state.x96 &= ~state.x121;
      state.x96 ^= state.x138;
      state.x96 = state.x97 & ~state.x96;
      state.x142 = ~state.x142 & state.x121;
      state.x142 ^= state.x163;
      state.x138 = ~state.x121 & state.x88;
      state.x138 ^= state.x163;
      state.x92 |= state.x121;
      state.x92 ^= state.x180;
      state.x92 = state.x97 & ~state.x92;
      state.x92 ^= state.x142;
      state.x48 |= state.x121;
      state.x48 ^= state.x43;
      state.x48 &= state.x97;
      state.x48 ^= state.x138;
      state.x48 |= state.x83;
      state.x48 ^= state.x92;
      // x132 is XOR-updated with x48. The steps that follow build many AND, OR and XOR mixes of
      // x132 with x49, x64, x60, x119, x85 and x14, and x22 consumes those mixes much further
      // down.
      state.x132 ^= state.x48;
      state.x48 = ~state.x49 & state.x132;
      state.x48 = state.x85 ^ state.x48;
      state.x48 &= state.x14;
      state.x92 = ~state.x49 & state.x132;
      // x92 ends up as x49 XOR (x132 AND NOT x49), which equals x49 OR x132. For x49=0 and x132=1
      // the result is 1, and for x49=1 and x132=0 it is 1.
      state.x92 = state.x49 ^ state.x92;
      state.x48 = state.x92 ^ state.x48;
      state.x138 = state.x60 & state.x132;
      state.x138 = state.x74 ^ state.x138;
      state.x90 ^= state.x138;
      state.x43 = ~state.x60 & state.x132;
      state.x142 = ~state.x14 & state.x43;
      state.x142 = state.x138 ^ state.x142;
      state.x43 |= state.x14;
      state.x43 = state.x92 ^ state.x43;
      state.x92 = ~state.x119 & state.x132;
      state.x92 = state.x119 ^ state.x92;
      state.x92 |= state.x14;
      state.x138 = state.x119 & state.x132;
      state.x138 = state.x8 ^ state.x138;
      state.x180 = state.x49 & state.x132;
      state.x180 = state.x74 ^ state.x180;
      state.x74 = ~state.x64 & state.x132;
      state.x74 = state.x64 ^ state.x74;
      state.x163 = ~state.x64 & state.x132;
      state.x163 &= ~state.x14;
      state.x163 = state.x74 ^ state.x163;
      state.x74 = state.x60 & state.x132;
      state.x0 = state.x85 & state.x132;
      state.x0 = state.x64 ^ state.x0;
      state.x125 = ~state.x60 & state.x132;
      state.x125 = state.x85 ^ state.x125;
      state.x187 = state.x8 & state.x132;
      state.x131 = state.x64 & state.x132;
      state.x131 = state.x8 ^ state.x131;
      state.x131 &= ~state.x14;
      state.x131 = state.x180 ^ state.x131;
      state.x180 = state.x49 ^ state.x132;
      state.x180 ^= state.x14;
      // Still reads the x126 set to x64 AND NOT x49 above, so this step must come before anything
      // else writes x126.
      state.x126 = state.x126 ^ state.x132;
      state.x126 = ~state.x126 & state.x14;
      state.x126 = state.x74 ^ state.x126;
      state.x119 = ~state.x119 & state.x132;
      state.x119 |= state.x14;
      state.x119 = state.x0 ^ state.x119;
      // Reads the x60 that was set to x49 AND x64 before replacing it. Every earlier use of x60 in
      // this block needs that original AND.
      state.x60 = state.x60 & state.x132;
      state.x60 = state.x64 ^ state.x60;
      state.x60 = state.x60 & state.x14;
      state.x60 = state.x74 ^ state.x60;
      // x88 is XOR-updated with x121 and passed into x96 right away. After that, x88 is free, and
      // the next steps reuse it twice as scratch.
      state.x88 ^= state.x121;
      state.x96 ^= state.x88;
      state.x88 = state.x181 | state.x121;
      state.x88 ^= state.x18;
      state.x141 ^= state.x88;
      state.x141 &= ~state.x83;
      state.x88 = state.x182 & ~state.x121;
      state.x88 ^= state.x184;
      // x164 gets its XOR update here. Reads above see the incoming x164, and reads below see the
      // updated one. x88 then holds the complement of the new x164.
      state.x164 ^= state.x88;
      state.x88 = ~state.x164;
      state.x18 = state.x121 & state.x87;
      state.x18 ^= state.x57;
      // x34 is XOR-updated. The next steps derive its combinations with x124. For x124=1 and
      // x34=0: x18=0, x0=1, x8=0, x165=1, x123=1, x95=1 and x177=0.
      state.x34 ^= state.x18;
      state.x18 = ~state.x124 & state.x34;
      state.x0 = state.x124 & ~state.x34;
      state.x8 = state.x124 & state.x34;
      state.x165 = ~state.x8 & state.x124;
      state.x123 = state.x124 ^ state.x34;
      state.x17 = state.x42 & state.x123;
      state.x168 = ~state.x34;
      state.x95 = state.x124 | state.x34;
      state.x177 = ~state.x124 & state.x95;
      state.x157 |= state.x121;
      state.x157 ^= state.x114;
      state.x157 &= state.x97;
      state.x182 = state.x121 & ~state.x182;
      state.x182 ^= state.x184;
      // x108 is updated by XOR and then masked twice, once with x122 into x182 and once with NOT
      // x93 into x184.
      state.x108 ^= state.x182;
      state.x182 = state.x108 & state.x122;
      state.x184 = ~state.x93 & state.x108;
      state.x166 |= state.x121;
      state.x166 ^= state.x162;
      state.x144 ^= state.x166;
      state.x141 ^= state.x144;
      // x20 takes the XOR of the accumulated x144 and x141. It is read again only in the x12 and
      // x140 stages.
      state.x20 ^= state.x141;
      state.x19 &= state.x121;
      state.x19 ^= state.x181;
      state.x19 = state.x97 & ~state.x19;
      state.x19 ^= state.x183;
      state.x19 &= ~state.x83;
      state.x19 ^= state.x96;
      // x135 is XOR-updated. x19 is then immediately reused as x24 AND x135, and that copy feeds
      // x101 in the x2 block.
      state.x135 ^= state.x19;
      state.x19 = state.x24 & state.x135;
      state.x162 &= ~state.x121;
      state.x162 ^= state.x70;
      state.x157 ^= state.x162;
      state.x179 ^= state.x157;
      // x46 here is still the word from the opening steps, because it is only reassigned a few
      // steps below.
      state.x179 ^= state.x46;
      state.x157 = state.x44 | state.x179;
      state.x162 = state.x44 & state.x179;
      state.x70 = ~state.x179;
      state.x87 |= state.x121;
      state.x87 ^= state.x57;
      // x149 is XOR-updated, and x87 is reused to hold its complement.
      state.x149 ^= state.x87;
      state.x87 = ~state.x149;
      state.x173 &= state.x38;
      state.x173 ^= state.x99;
      state.x173 &= state.x76;
      // This is the last step that reads the x46 produced by the opening steps. x38 is also still
      // the incoming word, so this step must stay above the reassignment of x38.
      state.x46 = state.x38 & ~state.x46;
      state.x46 = state.x28 ^ state.x46;
      state.x173 ^= state.x46;
      state.x173 |= state.x30;
      state.x33 ^= state.x46;
      state.x173 ^= state.x33;
      state.x173 = state.x54 & ~state.x173;
      state.x173 = state.x58 ^ state.x173;
      // x9 receives its first XOR update. The following steps derive its combinations with x89,
      // x115, x112 and x134. x9 receives a second XOR near the end.
      state.x9 ^= state.x173;
      state.x173 = state.x9 | state.x89;
      state.x58 = state.x173 | state.x115;
      state.x58 ^= state.x9;
      state.x33 = state.x173 & state.x112;
      state.x173 = ~state.x173 & state.x112;
      state.x173 = state.x58 ^ state.x173;
      state.x58 = ~state.x9 & state.x89;
      state.x28 = ~state.x58 & state.x89;
      state.x133 ^= state.x58;
      state.x133 &= ~state.x112;
      state.x133 ^= state.x158;
      state.x118 ^= state.x58;
      // The incoming x38 is no longer read past this point, so x38 can become x9 AND NOT x89.
      state.x38 = ~state.x89 & state.x9;
      state.x76 = ~state.x38 & state.x112;
      state.x76 = state.x118 ^ state.x76;
      state.x35 ^= state.x76;
      state.x153 ^= state.x38;
      state.x153 = ~state.x153 & state.x112;
      state.x153 = state.x28 ^ state.x153;
      state.x153 = state.x134 & ~state.x153;
      state.x28 = state.x38 | state.x89;
      state.x76 = state.x9 ^ state.x89;
      state.x118 = state.x76 & ~state.x115;
      state.x118 = state.x76 ^ state.x118;
      state.x118 &= state.x112;
      state.x118 = state.x158 ^ state.x118;
      state.x118 = state.x134 & ~state.x118;
      state.x118 = state.x173 ^ state.x118;
      state.x118 |= state.x63;
      state.x109 ^= state.x76;
      // Together with the next step this gives (x109 AND NOT x112) XOR x109, which equals x109 AND
      // x112. For x109=1 and x112=1 it gives 1, and for x109=1 and x112=0 it gives 0.
      state.x173 = ~state.x112 & state.x109;
      state.x173 ^= state.x109;
      state.x158 = state.x109 & state.x112;
      state.x109 = state.x112 & ~state.x109;
      state.x109 = state.x58 ^ state.x109;
      state.x58 = state.x115 | state.x76;
      state.x58 = state.x38 ^ state.x58;
      state.x58 = ~state.x58 & state.x112;
      state.x38 = state.x76 ^ state.x115;
      state.x33 = state.x38 ^ state.x33;
      state.x153 = state.x33 ^ state.x153;
      state.x118 = state.x153 ^ state.x118;
      // x26 is XOR-updated and becomes the pivot of a long block that mixes it with x135, x124,
      // x34, x42, x105 and x95.
      state.x26 ^= state.x118;
      state.x118 = ~state.x26 & state.x135;
      state.x33 = state.x26 & state.x95;
      state.x38 = state.x26 & state.x18;
      state.x38 = state.x177 ^ state.x38;
      state.x99 = state.x26 & state.x34;
      state.x99 = state.x123 ^ state.x99;
      state.x99 &= state.x42;
      state.x57 = state.x26 ^ state.x135;
      state.x96 = state.x26 & state.x124;
      state.x96 = state.x34 ^ state.x96;
      state.x183 = ~state.x42 & state.x96;
      state.x181 = ~state.x34 & state.x26;
      state.x181 = state.x18 ^ state.x181;
      state.x181 = ~state.x42 & state.x181;
      state.x177 = ~state.x177 & state.x26;
      state.x177 = state.x0 ^ state.x177;
      state.x177 = ~state.x42 & state.x177;
      state.x18 = ~state.x8 & state.x26;
      state.x18 = state.x95 ^ state.x18;
      state.x141 = state.x26 & state.x124;
      state.x183 = state.x141 ^ state.x183;
      state.x141 = ~state.x165 & state.x26;
      state.x141 = state.x123 ^ state.x141;
      state.x144 = state.x42 | state.x141;
      state.x166 = ~state.x34 & state.x26;
      state.x166 = state.x124 ^ state.x166;
      state.x114 = state.x42 | state.x166;
      state.x166 |= state.x42;
      state.x0 &= state.x26;
      state.x0 |= state.x42;
      state.x175 = state.x26 & state.x135;
      state.x71 = ~state.x175 & state.x135;
      state.x104 = state.x105 & state.x175;
      state.x127 = state.x26 | state.x135;
      state.x101 = ~state.x135 & state.x127;
      state.x139 = ~state.x135 & state.x26;
      // x147 and x154 start from the same x105 AND x139. They are then combined with different
      // terms before being used as separate results.
      state.x147 = state.x105 & state.x139;
      state.x154 = state.x105 & state.x139;
      state.x156 = ~state.x165 & state.x26;
      state.x156 = state.x95 ^ state.x156;
      state.x0 = state.x156 ^ state.x0;
      state.x144 = state.x156 ^ state.x144;
      state.x156 = ~state.x95 & state.x26;
      state.x156 = state.x95 ^ state.x156;
      state.x156 |= state.x42;
      state.x156 = state.x33 ^ state.x156;
      state.x33 = ~state.x165 & state.x26;
      state.x72 = state.x42 | state.x33;
      state.x72 = state.x141 ^ state.x72;
      state.x114 = state.x33 ^ state.x114;
      state.x33 = ~state.x123 & state.x26;
      state.x141 = state.x33 & ~state.x42;
      state.x141 = state.x18 ^ state.x141;
      state.x17 = state.x33 ^ state.x17;
      state.x33 = ~state.x124 & state.x26;
      state.x33 = state.x124 ^ state.x33;
      state.x33 = state.x33 & ~state.x42;
      state.x33 = state.x96 ^ state.x33;
      state.x96 = ~state.x34 & state.x26;
      state.x96 = state.x123 ^ state.x96;
      state.x166 = state.x96 ^ state.x166;
      // x42 is now overwritten as a temporary, so the later read of x42 in the x17 chain sees this
      // value and not the XOR-updated x42.
      state.x42 = ~state.x42 & state.x96;
      state.x42 = state.x38 ^ state.x42;
      state.x177 = state.x96 ^ state.x177;
      state.x95 &= state.x26;
      state.x95 = state.x8 ^ state.x95;
      state.x146 = state.x95 ^ state.x146;
      // x95 is reused as x9 AND NOT x115. Its previous value was last read by x146 one step above.
      state.x95 = ~state.x115 & state.x9;
      state.x8 = state.x95 & state.x112;
      state.x8 &= state.x134;
      state.x8 = state.x173 ^ state.x8;
      state.x8 |= state.x63;
      state.x173 = state.x89 & state.x9;
      state.x36 = state.x173 ^ state.x36;
      state.x36 &= state.x112;
      state.x173 = ~state.x115 & state.x9;
      state.x173 = state.x76 ^ state.x173;
      state.x58 = state.x173 ^ state.x58;
      state.x58 = ~state.x58 & state.x134;
      state.x58 = state.x109 ^ state.x58;
      state.x58 &= state.x63;
      state.x58 = state.x153 ^ state.x58;
      // x30 is XOR-updated. Reads of x30 above use the incoming word, and reads in the x22 stage
      // below use this one. For x30=1 and x44=0 the following steps give x58=1, x153=0, x109=0,
      // x76=1, x96=0, x18=1 and x111=0.
      state.x30 ^= state.x58;
      state.x58 = state.x44 ^ state.x30;
      state.x153 = state.x44 & state.x30;
      state.x109 = ~state.x30 & state.x44;
      state.x173 = state.x30 | state.x109;
      state.x173 &= ~state.x179;
      state.x76 = ~state.x44 & state.x30;
      state.x96 = ~state.x76 & state.x30;
      state.x38 = ~state.x179 & state.x96;
      state.x123 = state.x179 | state.x96;
      state.x18 = state.x30 | state.x44;
      state.x111 = ~state.x30;
      state.x69 = state.x9 | state.x115;
      state.x69 = state.x28 ^ state.x69;
      state.x28 = state.x112 | state.x69;
      state.x28 = state.x95 ^ state.x28;
      state.x28 &= state.x134;
      state.x28 = state.x133 ^ state.x28;
      state.x8 = state.x28 ^ state.x8;
      // x40 is XOR-updated, and x8 is reused as its complement.
      state.x40 ^= state.x8;
      state.x8 = ~state.x40;
      state.x36 = state.x69 ^ state.x36;
      state.x36 &= state.x134;
      state.x158 = state.x69 ^ state.x158;
      state.x36 = state.x158 ^ state.x36;
      state.x36 &= ~state.x63;
      state.x36 = state.x35 ^ state.x36;
      // x12 is XOR-updated and then combined with x20 into x36, x158, x69, x28, x133 and x95. The
      // x140 stage reads these values.
      state.x12 ^= state.x36;
      state.x36 = ~state.x12 & state.x20;
      state.x35 = ~state.x122 & state.x36;
      state.x158 = state.x12 ^ state.x20;
      state.x69 = ~state.x20 & state.x12;
      state.x28 = state.x69 | state.x20;
      state.x133 = ~state.x12;
      state.x95 = state.x20 & state.x12;
      state.x91 = state.x46 ^ state.x91;
      state.x94 = state.x91 ^ state.x94;
      state.x94 &= state.x54;
      state.x94 = state.x73 ^ state.x94;
      // Folds x94 into x61 by XOR. The new x61 masks a long run of terms and is also XORed into
      // x157. x61 is overwritten as a temporary only after its last read in the x171 step.
      state.x61 = state.x94 ^ state.x61;
      state.x94 = ~state.x100 & state.x61;
      state.x94 = state.x136 ^ state.x94;
      state.x73 = ~state.x39 & state.x61;
      state.x73 = state.x1 ^ state.x73;
      state.x73 = ~state.x15 & state.x73;
      state.x73 = state.x81 ^ state.x73;
      state.x91 = ~state.x39 & state.x61;
      state.x91 = state.x39 ^ state.x91;
      state.x91 |= state.x31;
      state.x46 = state.x136 & state.x61;
      state.x46 = state.x39 ^ state.x46;
      state.x98 = state.x171 & state.x61;
      state.x98 = state.x155 ^ state.x98;
      state.x113 = state.x98 ^ state.x113;
      state.x98 = ~state.x136 & state.x61;
      state.x98 = state.x1 ^ state.x98;
      state.x68 = state.x171 & state.x61;
      state.x91 = state.x68 ^ state.x91;
      state.x91 &= state.x23;
      state.x68 = ~state.x186 & state.x61;
      state.x68 = state.x15 | state.x68;
      state.x68 = state.x46 ^ state.x68;
      state.x46 = ~state.x100 & state.x61;
      state.x46 = state.x155 ^ state.x46;
      state.x13 = state.x171 & state.x61;
      state.x13 = state.x100 ^ state.x13;
      state.x13 |= state.x31;
      state.x151 = ~state.x151 & state.x61;
      state.x151 = state.x130 ^ state.x151;
      state.x159 ^= state.x151;
      // This computes x86 XOR (x159 AND x86 AND NOT x24). For x86=1, x159=1 and x24=0 the result
      // is 0. For x86=1, x159=0 and any x24 it is 1.
      state.x151 = state.x159 & state.x86;
      state.x151 &= ~state.x24;
      state.x151 = state.x86 ^ state.x151;
      state.x6 = state.x151 ^ state.x6;
      state.x130 = ~state.x159 & state.x86;
      state.x130 &= ~state.x24;
      state.x130 = state.x86 ^ state.x130;
      state.x137 = ~state.x86 & state.x159;
      state.x116 = ~state.x24 & state.x137;
      state.x116 = state.x137 ^ state.x116;
      state.x128 = state.x116 ^ state.x128;
      state.x116 = state.x24 | state.x137;
      state.x116 = state.x86 ^ state.x116;
      state.x137 = state.x24 | state.x137;
      state.x79 = state.x159 | state.x86;
      state.x79 = state.x79 ^ state.x24;
      state.x79 &= state.x44;
      state.x106 = state.x159 & ~state.x24;
      state.x106 = state.x86 ^ state.x106;
      state.x152 = state.x44 | state.x106;
      state.x152 = state.x151 ^ state.x152;
      state.x151 = ~state.x44 & state.x106;
      state.x151 = state.x86 ^ state.x151;
      state.x79 = state.x106 ^ state.x79;
      state.x106 = ~state.x159;
      state.x80 = state.x159 ^ state.x86;
      state.x185 = state.x80 ^ state.x185;
      state.x59 = state.x44 | state.x185;
      state.x59 = state.x137 ^ state.x59;
      state.x185 = ~state.x44 & state.x185;
      state.x137 = state.x24 | state.x80;
      state.x137 = state.x159 ^ state.x137;
      state.x16 = state.x44 | state.x137;
      state.x16 = state.x86 ^ state.x16;
      state.x137 = state.x44 | state.x137;
      state.x137 = state.x116 ^ state.x137;
      state.x116 = state.x24 | state.x80;
      state.x116 = state.x86 ^ state.x116;
      // x86 is reassigned here, so the later x32 step reads this derived value rather than the
      // incoming x86.
      state.x86 = ~state.x44 & state.x116;
      state.x86 = state.x116 ^ state.x86;
      state.x116 = state.x80 ^ state.x24;
      state.x3 = state.x116 ^ state.x3;
      state.x116 = state.x80 & ~state.x24;
      state.x116 = state.x159 ^ state.x116;
      state.x185 = state.x116 ^ state.x185;
      state.x80 = state.x80 & state.x44;
      state.x80 = state.x66 ^ state.x80;
      state.x159 = ~state.x44 & state.x159;
      state.x159 = state.x130 ^ state.x159;
      state.x148 = ~state.x148 & state.x61;
      state.x148 = state.x172 ^ state.x148;
      // x2 is XOR-updated and then mixed with x24, x135, x127, x105, x149, x10 and x40. Once the
      // block's output is folded into x134, x2 is freed and reused as scratch.
      state.x2 ^= state.x148;
      state.x148 = state.x105 & state.x2;
      state.x148 = state.x57 ^ state.x148;
      state.x172 = state.x135 & state.x2;
      state.x101 = state.x2 | state.x101;
      state.x101 = state.x118 ^ state.x101;
      state.x130 = state.x2 & ~state.x24;
      state.x66 = state.x130 ^ state.x135;
      state.x116 = state.x135 & state.x130;
      state.x116 = state.x130 ^ state.x116;
      state.x116 &= state.x149;
      state.x130 = state.x127 & ~state.x2;
      state.x130 = state.x139 ^ state.x130;
      state.x75 = state.x2 | state.x71;
      state.x75 = state.x10 & ~state.x75;
      state.x175 = state.x175 ^ state.x2;
      state.x104 = state.x175 ^ state.x104;
      state.x104 = state.x10 & ~state.x104;
      state.x104 = state.x148 ^ state.x104;
      // Together with the next step this gives (x2 OR x127) XOR x127, which equals x2 AND NOT
      // x127. For x2=1 and x127=1 it gives 0, and for x2=1 and x127=0 it gives 1.
      state.x148 = state.x2 | state.x127;
      state.x148 = state.x127 ^ state.x148;
      state.x147 = state.x148 ^ state.x147;
      state.x147 = state.x10 & state.x147;
      state.x175 = state.x2 | state.x24;
      state.x169 = state.x135 & ~state.x175;
      state.x169 = state.x175 ^ state.x169;
      state.x169 = state.x149 | state.x169;
      state.x116 = state.x175 ^ state.x116;
      state.x120 = state.x135 & state.x175;
      state.x103 = state.x149 | state.x175;
      state.x25 = state.x135 & state.x175;
      state.x25 = state.x24 ^ state.x25;
      state.x169 = state.x25 ^ state.x169;
      state.x169 &= ~state.x40;
      state.x175 = state.x175 & ~state.x24;
      state.x25 = state.x118 & ~state.x2;
      state.x25 = state.x57 ^ state.x25;
      state.x145 = state.x105 & ~state.x25;
      state.x77 = state.x105 & state.x25;
      state.x107 = ~state.x2;
      state.x188 = state.x2 | state.x127;
      state.x188 = state.x71 ^ state.x188;
      state.x188 &= state.x105;
      state.x188 = state.x101 ^ state.x188;
      state.x101 = state.x2 | state.x135;
      state.x101 = state.x127 ^ state.x101;
      state.x170 = state.x105 & ~state.x101;
      state.x62 = ~state.x2 & state.x24;
      state.x189 = state.x135 & state.x62;
      state.x189 &= ~state.x149;
      state.x190 = state.x149 | state.x62;
      state.x190 = state.x66 ^ state.x190;
      state.x66 = state.x135 & state.x62;
      state.x62 &= state.x149;
      state.x191 = ~state.x2 & state.x139;
      state.x191 = state.x10 & ~state.x191;
      state.x192 = state.x2 ^ state.x24;
      state.x193 = state.x192 & ~state.x149;
      state.x194 = state.x135 & ~state.x192;
      state.x194 = state.x24 ^ state.x194;
      state.x62 = state.x194 ^ state.x62;
      state.x62 = state.x40 | state.x62;
      state.x62 = state.x116 ^ state.x62;
      state.x66 = state.x192 ^ state.x66;
      state.x193 = state.x66 ^ state.x193;
      state.x193 &= ~state.x40;
      state.x66 = ~state.x2 & state.x127;
      state.x66 = state.x57 ^ state.x66;
      state.x66 &= state.x105;
      state.x66 = state.x25 ^ state.x66;
      state.x75 = state.x66 ^ state.x75;
      state.x75 = state.x34 | state.x75;
      state.x57 = ~state.x2 & state.x57;
      state.x77 = state.x57 ^ state.x77;
      state.x71 = state.x2 | state.x71;
      state.x71 = state.x135 ^ state.x71;
      state.x66 = state.x71 | state.x105;
      state.x66 = state.x25 ^ state.x66;
      state.x191 = state.x66 ^ state.x191;
      state.x75 = state.x191 ^ state.x75;
      // x45 receives the XOR of the accumulated x75 terms. x45 is not read again in this method.
      state.x45 ^= state.x75;
      state.x145 = state.x71 ^ state.x145;
      state.x127 = ~state.x2 & state.x127;
      state.x127 = state.x135 ^ state.x127;
      state.x170 = state.x127 ^ state.x170;
      state.x127 = ~state.x105 & state.x127;
      state.x127 = state.x101 ^ state.x127;
      state.x147 = state.x127 ^ state.x147;
      state.x147 = state.x34 | state.x147;
      state.x127 = state.x2 & state.x24;
      state.x101 = state.x149 | state.x127;
      state.x101 = state.x19 ^ state.x101;
      state.x101 = state.x40 | state.x101;
      state.x120 = state.x127 ^ state.x120;
      state.x19 = state.x135 & state.x127;
      state.x71 = state.x40 | state.x19;
      state.x101 = state.x19 ^ state.x101;
      state.x19 = ~state.x127 & state.x135;
      state.x19 = state.x2 ^ state.x19;
      state.x19 = state.x19 & ~state.x149;
      state.x19 = state.x120 ^ state.x19;
      state.x120 = ~state.x127 & state.x135;
      state.x120 = state.x149 | state.x120;
      state.x120 = state.x192 ^ state.x120;
      state.x71 = state.x120 ^ state.x71;
      state.x172 = state.x127 ^ state.x172;
      state.x120 = ~state.x127 & state.x135;
      state.x120 = state.x24 ^ state.x120;
      state.x189 = state.x120 ^ state.x189;
      state.x189 &= ~state.x40;
      state.x189 = state.x190 ^ state.x189;
      state.x127 = ~state.x127 & state.x24;
      state.x127 = ~state.x127 & state.x135;
      state.x127 = state.x175 ^ state.x127;
      state.x127 = ~state.x127 & state.x149;
      state.x175 = state.x135 & state.x2;
      state.x175 = state.x2 ^ state.x175;
      state.x175 = state.x175 & ~state.x149;
      state.x175 = state.x172 ^ state.x175;
      state.x172 = ~state.x2 & state.x135;
      state.x172 = state.x135 ^ state.x172;
      // The last read of x24 as an input is just above, so x24 can now serve as scratch for the
      // x147 result.
      state.x24 = ~state.x105 & state.x172;
      state.x24 = state.x148 ^ state.x24;
      state.x24 = state.x10 & ~state.x24;
      state.x24 = state.x188 ^ state.x24;
      state.x147 = state.x24 ^ state.x147;
      state.x147 ^= state.x39;
      state.x172 = state.x105 & state.x172;
      state.x172 = state.x130 ^ state.x172;
      state.x172 = state.x10 & state.x172;
      state.x172 = state.x170 ^ state.x172;
      state.x172 &= ~state.x34;
      state.x172 = state.x104 ^ state.x172;
      // x56 ends as the complement of (x56 XOR x172). For example, x56=0 and x172=0 gives 1, and
      // x56=1 and x172=0 gives 0.
      state.x56 ^= state.x172;
      state.x56 = ~state.x56;
      state.x118 &= ~state.x2;
      state.x118 = state.x26 ^ state.x118;
      state.x154 = state.x118 ^ state.x154;
      state.x154 = state.x10 & ~state.x154;
      state.x154 = state.x145 ^ state.x154;
      state.x145 = state.x135 & state.x2;
      state.x145 = state.x192 ^ state.x145;
      state.x127 = state.x145 ^ state.x127;
      state.x169 = state.x127 ^ state.x169;
      state.x103 = state.x145 ^ state.x103;
      state.x103 &= ~state.x40;
      state.x103 = state.x175 ^ state.x103;
      state.x149 = ~state.x149 & state.x145;
      state.x149 = state.x194 ^ state.x149;
      state.x149 = state.x40 | state.x149;
      state.x149 = state.x19 ^ state.x149;
      state.x2 = state.x139 ^ state.x2;
      state.x2 = ~state.x2 & state.x105;
      state.x2 = state.x57 ^ state.x2;
      state.x2 = state.x10 & state.x2;
      state.x2 = state.x77 ^ state.x2;
      state.x2 = state.x34 | state.x2;
      state.x2 = state.x154 ^ state.x2;
      // x134 takes the XOR of the rebuilt x2. Every x134 read in the x9 block above used the
      // incoming word.
      state.x134 ^= state.x2;
      state.x136 = ~state.x136 & state.x61;
      state.x81 = ~state.x81 & state.x61;
      state.x81 = state.x7 ^ state.x81;
      state.x81 |= state.x31;
      state.x81 = state.x98 ^ state.x81;
      state.x81 = state.x23 & ~state.x81;
      state.x98 = ~state.x7 & state.x61;
      // x2 is scratch again from here. Its earlier contents now live only in x134.
      state.x2 = ~state.x15 & state.x98;
      state.x2 = state.x61 ^ state.x2;
      state.x13 = state.x2 ^ state.x13;
      state.x13 = state.x23 & ~state.x13;
      state.x98 = state.x15 | state.x98;
      state.x1 = state.x61 & state.x1;
      state.x1 = state.x39 ^ state.x1;
      state.x1 &= state.x15;
      state.x39 = ~state.x155 & state.x61;
      state.x39 = state.x7 ^ state.x39;
      state.x39 = state.x15 | state.x39;
      state.x39 = state.x94 ^ state.x39;
      state.x39 |= state.x31;
      state.x39 = state.x68 ^ state.x39;
      state.x81 = state.x39 ^ state.x81;
      // x50 is XOR-updated, and x81 is reused as its complement. The x17, x114, x141 and x183
      // chains read x50 after this update.
      state.x50 ^= state.x81;
      state.x81 = ~state.x50;
      state.x155 ^= state.x61;
      state.x98 = state.x155 ^ state.x98;
      state.x110 = ~state.x110 & state.x61;
      state.x110 = state.x78 ^ state.x110;
      // x22 is XOR-updated with x110. The steps that follow combine it with the mixes built from
      // x132 and with the updated x30 into x55, x29, x112 and x51.
      state.x22 ^= state.x110;
      state.x187 = state.x22 & ~state.x187;
      state.x187 = state.x142 ^ state.x187;
      state.x90 = state.x22 & ~state.x90;
      state.x90 = state.x92 ^ state.x90;
      state.x90 &= state.x30;
      state.x48 = state.x22 & state.x48;
      state.x48 = state.x126 ^ state.x48;
      state.x90 = state.x48 ^ state.x90;
      state.x55 ^= state.x90;
      state.x55 = ~state.x55;
      state.x125 = state.x22 & state.x125;
      state.x125 = state.x119 ^ state.x125;
      state.x85 = state.x22 & state.x85;
      state.x85 = state.x43 ^ state.x85;
      state.x85 = state.x30 & ~state.x85;
      state.x85 = state.x187 ^ state.x85;
      state.x29 ^= state.x85;
      state.x163 = state.x22 & ~state.x163;
      state.x163 = state.x180 ^ state.x163;
      state.x74 = state.x22 & ~state.x74;
      state.x74 = state.x60 ^ state.x74;
      state.x74 &= state.x30;
      state.x74 = state.x163 ^ state.x74;
      // x112 takes its XOR update only here. All of its earlier reads in the x9 block saw the
      // incoming word.
      state.x112 ^= state.x74;
      state.x138 = state.x22 & state.x138;
      state.x138 = state.x131 ^ state.x138;
      state.x138 = state.x30 & ~state.x138;
      state.x138 = state.x125 ^ state.x138;
      state.x51 ^= state.x138;
      state.x51 = ~state.x51;
      state.x102 = state.x61 & state.x102;
      state.x102 = state.x27 ^ state.x102;
      // x4 is XOR-updated and then masks the mixes built from x26 into x7, x161, x47 and x21.
      state.x4 ^= state.x102;
      state.x156 = state.x4 & ~state.x156;
      state.x156 = state.x72 ^ state.x156;
      state.x17 = state.x4 & state.x17;
      state.x17 = state.x42 ^ state.x17;
      state.x17 = state.x50 | state.x17;
      state.x114 = state.x4 & ~state.x114;
      state.x114 = state.x146 ^ state.x114;
      state.x114 = state.x114 & ~state.x50;
      state.x144 = state.x4 & ~state.x144;
      state.x144 = state.x177 ^ state.x144;
      state.x17 = state.x144 ^ state.x17;
      state.x7 ^= state.x17;
      state.x7 = ~state.x7;
      state.x99 = state.x4 & ~state.x99;
      state.x99 = state.x33 ^ state.x99;
      state.x141 = state.x4 & state.x141;
      state.x141 = state.x165 ^ state.x141;
      state.x141 = state.x50 | state.x141;
      state.x141 = state.x156 ^ state.x141;
      // x161 ends as the complement of (x161 XOR x141). The earlier reads of x161 in the x129
      // chains used the incoming word.
      state.x161 ^= state.x141;
      state.x161 = ~state.x161;
      state.x181 = state.x4 & ~state.x181;
      state.x181 = state.x0 ^ state.x181;
      state.x114 = state.x181 ^ state.x114;
      state.x47 ^= state.x114;
      state.x183 = state.x4 & state.x183;
      state.x183 = state.x166 ^ state.x183;
      state.x183 = state.x50 | state.x183;
      state.x183 = state.x99 ^ state.x183;
      state.x21 ^= state.x183;
      state.x183 = state.x61 & ~state.x100;
      state.x183 = state.x100 ^ state.x183;
      state.x176 ^= state.x183;
      state.x176 = state.x176 & ~state.x31;
      state.x176 = state.x73 ^ state.x176;
      state.x176 = state.x23 & ~state.x176;
      state.x1 = state.x183 ^ state.x1;
      state.x1 |= state.x31;
      state.x1 = state.x113 ^ state.x1;
      state.x176 = state.x1 ^ state.x176;
      // x54 is XOR-updated. The earlier reads that used the incoming x54 have all been made by
      // this point, and later reads see the new word.
      state.x54 ^= state.x176;
      state.x176 = state.x44 ^ state.x54;
      state.x1 = state.x54 | state.x18;
      state.x1 = state.x58 ^ state.x1;
      state.x1 |= state.x179;
      state.x113 = state.x54 | state.x30;
      state.x113 = state.x58 ^ state.x113;
      state.x38 = state.x113 ^ state.x38;
      state.x113 = ~state.x54 & state.x76;
      state.x173 = state.x113 ^ state.x173;
      state.x173 |= state.x164;
      state.x73 = state.x54 | state.x76;
      state.x73 = state.x30 ^ state.x73;
      state.x100 = state.x58 & ~state.x54;
      state.x18 = state.x54 | state.x18;
      state.x18 = state.x44 ^ state.x18;
      state.x99 = state.x179 | state.x18;
      state.x157 = state.x18 ^ state.x157;
      state.x157 |= state.x164;
      state.x50 = state.x153 & ~state.x54;
      state.x50 = state.x50 & ~state.x179;
      state.x50 |= state.x164;
      state.x166 = state.x54 | state.x30;
      state.x166 = state.x96 ^ state.x166;
      state.x96 = ~state.x54 & state.x76;
      state.x96 = state.x76 ^ state.x96;
      state.x96 |= state.x179;
      state.x114 = ~state.x54 & state.x30;
      state.x96 = state.x114 ^ state.x96;
      state.x114 = state.x54 | state.x30;
      state.x114 = state.x30 ^ state.x114;
      state.x114 = state.x114 & ~state.x179;
      state.x114 = state.x100 ^ state.x114;
      state.x100 = state.x109 & ~state.x54;
      state.x100 = state.x109 ^ state.x100;
      state.x181 = state.x179 | state.x100;
      state.x181 = state.x176 ^ state.x181;
      state.x176 = ~state.x54 & state.x44;
      state.x176 = state.x30 ^ state.x176;
      state.x1 = state.x176 ^ state.x1;
      state.x50 = state.x1 ^ state.x50;
      state.x176 = state.x179 & state.x176;
      state.x176 = state.x113 ^ state.x176;
      state.x157 = state.x176 ^ state.x157;
      state.x157 &= ~state.x49;
      // x44 was last read as an input just above, so it now becomes scratch and is finally set to
      // the complement of the new x54.
      state.x44 = state.x54 | state.x44;
      state.x44 = state.x76 ^ state.x44;
      state.x99 = state.x44 ^ state.x99;
      state.x44 = state.x54 | state.x76;
      state.x44 = state.x44 & ~state.x179;
      state.x44 = state.x18 ^ state.x44;
      state.x44 |= state.x164;
      state.x44 = state.x114 ^ state.x44;
      state.x157 = state.x44 ^ state.x157;
      // x157 ends as the complement of (x157 XOR x61). For x157=1 and x61=1 this gives 1.
      state.x157 = state.x157 ^ state.x61;
      state.x157 = ~state.x157;
      state.x44 = ~state.x54;
      state.x114 = ~state.x54 & state.x76;
      state.x114 = state.x153 ^ state.x114;
      state.x153 = state.x179 | state.x114;
      state.x153 = state.x100 ^ state.x153;
      state.x153 &= ~state.x164;
      state.x153 = state.x38 ^ state.x153;
      state.x114 &= ~state.x179;
      state.x114 = state.x166 ^ state.x114;
      state.x114 &= ~state.x164;
      state.x114 = state.x181 ^ state.x114;
      state.x181 = ~state.x54 & state.x109;
      state.x181 = state.x58 ^ state.x181;
      state.x162 = state.x181 ^ state.x162;
      state.x162 |= state.x164;
      state.x162 = state.x96 ^ state.x162;
      state.x162 |= state.x49;
      state.x162 = state.x153 ^ state.x162;
      // This is the second XOR update of x9. The first update happened in the block around x89 and
      // x115.
      state.x9 ^= state.x162;
      state.x179 = state.x181 & ~state.x179;
      state.x179 = state.x73 ^ state.x179;
      state.x173 = state.x179 ^ state.x173;
      state.x173 &= ~state.x49;
      state.x173 = state.x114 ^ state.x173;
      // This is the second XOR update of x121, made after all the steps that used the first
      // updated x121.
      state.x121 ^= state.x173;
      state.x76 = state.x54 | state.x76;
      state.x76 = state.x109 ^ state.x76;
      state.x123 = state.x76 ^ state.x123;
      state.x123 &= ~state.x164;
      state.x123 = state.x99 ^ state.x123;
      state.x123 |= state.x49;
      state.x123 = state.x50 ^ state.x123;
      // x129 becomes the complement of (x123 XOR x129), which uses the x129 updated early in the
      // method.
      state.x129 = state.x123 ^ state.x129;
      state.x129 = ~state.x129;
      state.x183 = state.x15 | state.x183;
      state.x183 = state.x183 & ~state.x31;
      state.x183 = state.x98 ^ state.x183;
      state.x13 = state.x183 ^ state.x13;
      // x32 is XOR-updated and then gates the x37, x89, x83, x137, x41, x67, x84 and x101 results.
      state.x32 ^= state.x13;
      state.x193 = state.x32 | state.x193;
      state.x193 = state.x149 ^ state.x193;
      state.x37 ^= state.x193;
      state.x137 = ~state.x137 & state.x32;
      state.x137 = state.x6 ^ state.x137;
      state.x137 = state.x164 & ~state.x137;
      state.x152 = state.x32 & state.x152;
      state.x152 = state.x79 ^ state.x152;
      state.x152 &= ~state.x164;
      state.x159 = state.x32 & state.x159;
      state.x159 |= state.x164;
      state.x103 |= state.x32;
      state.x103 = state.x169 ^ state.x103;
      // x89 takes its XOR update only here. Its reads in the x9 block all used the incoming word.
      state.x89 ^= state.x103;
      state.x86 = state.x32 & ~state.x86;
      state.x86 = state.x3 ^ state.x86;
      state.x152 = state.x86 ^ state.x152;
      state.x83 ^= state.x152;
      state.x83 = ~state.x83;
      state.x137 = state.x86 ^ state.x137;
      // This reads the incoming x31, because x31 is reassigned only a few steps below. x137 ends
      // as the complement of (x137 XOR x31).
      state.x137 ^= state.x31;
      state.x137 = ~state.x137;
      state.x59 = state.x32 & state.x59;
      state.x59 = state.x185 ^ state.x59;
      state.x159 = state.x59 ^ state.x159;
      state.x41 ^= state.x159;
      state.x62 = state.x62 & ~state.x32;
      state.x62 = state.x189 ^ state.x62;
      state.x67 ^= state.x62;
      state.x16 = state.x32 & ~state.x16;
      state.x16 = state.x128 ^ state.x16;
      // Reads the x164 updated by x88 earlier. The rebuilt x164 is XORed into x84 before x164 is
      // reused as scratch in the x140 stage.
      state.x164 = ~state.x164 & state.x16;
      state.x151 = state.x32 & ~state.x151;
      state.x151 = state.x80 ^ state.x151;
      state.x164 = state.x151 ^ state.x164;
      state.x84 ^= state.x164;
      state.x101 = state.x101 & ~state.x32;
      state.x101 = state.x71 ^ state.x101;
      // x15 still holds its incoming word here. It is reassigned from x122 and x140 below.
      state.x101 ^= state.x15;
      state.x101 = ~state.x101;
      state.x171 = state.x61 & state.x171;
      state.x171 = state.x186 ^ state.x171;
      state.x186 = state.x171 & ~state.x15;
      state.x186 = state.x136 ^ state.x186;
      // x31 is overwritten only after x137 has read its incoming value.
      state.x31 = ~state.x31 & state.x186;
      state.x171 = state.x15 | state.x171;
      state.x171 = state.x46 ^ state.x171;
      state.x31 = state.x171 ^ state.x31;
      state.x91 = state.x31 ^ state.x91;
      // x140 is XOR-updated with the combined x91. The remaining steps mix it with x108, x93,
      // x122, x20, x12, x158 and x4.
      state.x140 ^= state.x91;
      state.x91 = ~state.x140 & state.x108;
      state.x95 = ~state.x140 & state.x95;
      state.x95 = state.x20 ^ state.x95;
      state.x95 &= state.x122;
      state.x31 = state.x93 & state.x140;
      state.x171 = ~state.x122 & state.x31;
      state.x171 = state.x108 & state.x171;
      state.x171 = state.x132 & ~state.x171;
      state.x46 = ~state.x140 & state.x28;
      state.x46 = state.x20 ^ state.x46;
      state.x15 = state.x122 | state.x140;
      state.x186 = ~state.x108 & state.x15;
      state.x15 |= state.x108;
      state.x136 = ~state.x140 & state.x20;
      state.x136 = state.x69 ^ state.x136;
      state.x136 = state.x122 & ~state.x136;
      // The last read of the updated x61 was in the x171 step above, so x61 can now be reused as
      // scratch.
      state.x61 = ~state.x140 & state.x12;
      state.x61 = state.x20 ^ state.x61;
      state.x61 = state.x122 | state.x61;
      state.x61 = state.x158 ^ state.x61;
      state.x61 = state.x4 & ~state.x61;
      state.x71 = state.x140 | state.x20;
      state.x71 = state.x158 ^ state.x71;
      state.x164 = ~state.x122 & state.x71;
      state.x164 = state.x46 ^ state.x164;
      state.x95 = state.x71 ^ state.x95;
      state.x61 = state.x95 ^ state.x61;
      state.x95 = ~state.x140 & state.x93;
      state.x71 = ~state.x122 & state.x95;
      state.x71 = state.x31 ^ state.x71;
      state.x91 = state.x71 ^ state.x91;
      state.x71 = state.x108 & state.x95;
      state.x46 = ~state.x122 & state.x95;
      state.x184 = state.x46 ^ state.x184;
      state.x184 = state.x132 & state.x184;
      state.x184 = state.x186 ^ state.x184;
      state.x184 = state.x184 & ~state.x64;
      state.x95 ^= state.x122;
      state.x95 = state.x95 ^ state.x108;
      state.x186 = state.x140 | state.x158;
      state.x186 = state.x20 ^ state.x186;
      state.x46 = state.x140 | state.x20;
      state.x46 = state.x36 ^ state.x46;
      state.x46 = state.x46 & ~state.x122;
      state.x151 = state.x140 | state.x12;
      state.x151 = state.x20 ^ state.x151;
      state.x151 = ~state.x151 & state.x122;
      state.x151 = state.x158 ^ state.x151;
      state.x151 = state.x4 & state.x151;
      state.x80 = ~state.x122 & state.x140;
      state.x80 = state.x31 ^ state.x80;
      state.x36 = state.x36 & ~state.x140;
      state.x36 = state.x122 | state.x36;
      state.x36 = state.x186 ^ state.x36;
      state.x151 = state.x36 ^ state.x151;
      state.x158 = state.x140 | state.x158;
      state.x158 = state.x12 ^ state.x158;
      state.x46 = state.x158 ^ state.x46;
      state.x46 = state.x4 & state.x46;
      state.x46 = state.x164 ^ state.x46;
      state.x164 = state.x46 & state.x124;
      state.x164 = state.x61 ^ state.x164;
      // x11 takes the XOR of x61 with (x46 AND x124).
      state.x11 ^= state.x164;
      state.x46 = state.x124 | state.x46;
      state.x46 = state.x61 ^ state.x46;
      // x97 takes its XOR update at the very end. All of its earlier reads in the x121 chains used
      // the incoming word.
      state.x97 ^= state.x46;
      state.x136 = state.x158 ^ state.x136;
      state.x136 = state.x4 & ~state.x136;
      // These last two writes are left in the state when transform returns: x158 holds x122 OR
      // x140, and x46 holds NOT x140.
      state.x158 = state.x122 | state.x140;
      state.x46 = ~state.x140;
      }

   /**
    * The reference is final, but every call to transform still rewrites the fields of the object
    * it points to.
    */
   final CipherState state;
   }
