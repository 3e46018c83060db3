/*
 * Holds fixed data as static members only, with no methods: 135 int arrays and 283 int constants.
 * The arrays are blank finals that a single static initializer fills once, in source order, when
 * the class is first initialized. The constants are compile-time values between 0 and 64, and many
 * of them share a value. Every array lists its values in strictly ascending order, with no repeats
 * inside one array. The class itself pairs no RES_ constant with any ARR_ array, so any such link
 * lives in the code that reads these fields.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so an instance would carry
 * no data, and each field is reached through the class name.
 */
public final class ResourceIds {
    /**
     * Like every ARR_ field, this is a blank final: it has no initializer, and the static block
     * below must assign it exactly once or the class fails to compile. Final fixes only the
     * reference, so every reader shares the same array object, and a write to an element would be
     * seen by all of them.
     */
    public static final int[] ARR_a;
    public static final int[] ARR_b;
    public static final int[] ARR_c;
    public static final int[] ARR_d;
    public static final int[] ARR_e;
    public static final int[] ARR_f;
    public static final int[] ARR_g;
    public static final int[] ARR_h;
    public static final int[] ARR_i;
    public static final int[] ARR_j;
    public static final int[] ARR_k;
    public static final int[] ARR_t;
    public static final int[] ARR_u;
    public static final int[] ARR_y;
    public static final int[] ARR_z;
    public static final int[] ARR_A;
    public static final int[] ARR_B;
    public static final int[] ARR_C;
    public static final int[] ARR_D;
    public static final int[] ARR_E;
    public static final int[] ARR_F;
    public static final int[] ARR_G;
    public static final int[] ARR_H;
    public static final int[] ARR_d0;
    public static final int[] ARR_e0;
    public static final int[] ARR_f0;
    public static final int[] ARR_V0;
    public static final int[] ARR_d1;
    public static final int[] ARR_e1;
    public static final int[] ARR_h1;
    public static final int[] ARR_l1;
    public static final int[] ARR_m1;
    public static final int[] ARR_n1;
    public static final int[] ARR_o1;
    public static final int[] ARR_p1;
    public static final int[] ARR_q1;
    public static final int[] ARR_r1;
    public static final int[] ARR_s1;
    public static final int[] ARR_t1;
    public static final int[] ARR_u1;
    public static final int[] ARR_v1;
    public static final int[] ARR_w1;
    public static final int[] ARR_x1;
    public static final int[] ARR_y1;
    public static final int[] ARR_z1;
    public static final int[] ARR_C1;
    public static final int[] ARR_D1;
    public static final int[] ARR_F1;
    public static final int[] ARR_I1;
    public static final int[] ARR_J1;
    public static final int[] ARR_K1;
    public static final int[] ARR_O1;
    public static final int[] ARR_P1;
    public static final int[] ARR_Q1;
    public static final int[] ARR_R1;
    public static final int[] ARR_S1;
    public static final int[] ARR_T1;
    public static final int[] ARR_U1;
    public static final int[] ARR_V1;
    public static final int[] ARR_W1;
    public static final int[] ARR_X1;
    public static final int[] ARR_Y1;
    public static final int[] ARR_Z1;
    public static final int[] ARR_a2;
    public static final int[] ARR_b2;
    public static final int[] ARR_c2;
    public static final int[] ARR_d2;
    public static final int[] ARR_e2;
    public static final int[] ARR_f2;
    public static final int[] ARR_g2;
    public static final int[] ARR_i2;
    public static final int[] ARR_C2;
    public static final int[] ARR_G2;
    public static final int[] ARR_P2;
    public static final int[] ARR_a3;
    public static final int[] ARR_b3;
    public static final int[] ARR_f3;
    public static final int[] ARR_g3;
    public static final int[] ARR_j3;
    public static final int[] ARR_m3;
    public static final int[] ARR_q3;
    public static final int[] ARR_u3;
    public static final int[] ARR_v3;
    public static final int[] ARR_z3;
    public static final int[] ARR_A3;
    public static final int[] ARR_B3;
    public static final int[] ARR_C3;
    public static final int[] ARR_D3;
    public static final int[] ARR_E3;
    public static final int[] ARR_F3;
    public static final int[] ARR_G3;
    public static final int[] ARR_H3;
    public static final int[] ARR_I3;
    public static final int[] ARR_J3;
    public static final int[] ARR_K3;
    public static final int[] ARR_L3;
    public static final int[] ARR_s4;
    public static final int[] ARR_t4;
    public static final int[] ARR_u4;
    public static final int[] ARR_v4;
    public static final int[] ARR_w4;
    public static final int[] ARR_x4;
    public static final int[] ARR_z4;
    public static final int[] ARR_A4;
    public static final int[] ARR_B4;
    public static final int[] ARR_C4;
    public static final int[] ARR_E4;
    public static final int[] ARR_G4;
    public static final int[] ARR_H4;
    public static final int[] ARR_S4;
    public static final int[] ARR_T4;
    public static final int[] ARR_U4;
    public static final int[] ARR_V4;
    public static final int[] ARR_e5;
    public static final int[] ARR_f5;
    public static final int[] ARR_g5;
    public static final int[] ARR_h5;
    public static final int[] ARR_i5;
    public static final int[] ARR_j5;
    public static final int[] ARR_k5;
    public static final int[] ARR_l5;
    public static final int[] ARR_m5;
    public static final int[] ARR_n5;
    public static final int[] ARR_B5;
    public static final int[] ARR_D5;
    public static final int[] ARR_P6;
    public static final int[] ARR_T6;
    public static final int[] ARR_U6;
    public static final int[] ARR_V6;
    public static final int[] ARR_W6;
    public static final int[] ARR_X6;
    public static final int[] ARR_Y6;
    public static final int[] ARR_Z6;
    public static final int[] ARR_a7;
    public static final int[] ARR_b7;
    /**
     * Each RES_ field is a constant variable. Its literal value is copied into the compiled code
     * of any class that uses it, so a changed value reaches those users only after they are
     * recompiled. Reading one never runs this class's static initializer.
     */
    public static final int RES_A0 = 20;
    /**
     * Values repeat across names: RES_A1, RES_E1, RES_C5, RES_D2 and RES_D4 all hold 0. A value
     * alone therefore cannot tell which constant produced it, and any two of these used as case
     * labels in one switch would fail to compile as duplicate labels.
     */
    public static final int RES_A1 = 0;
    public static final int RES_A2 = 19;
    public static final int RES_A5 = 14;
    public static final int RES_A6 = 48;
    public static final int RES_B0 = 21;
    public static final int RES_B1 = 1;
    public static final int RES_B2 = 20;
    public static final int RES_B6 = 49;
    public static final int RES_C0 = 22;
    public static final int RES_C5 = 0;
    public static final int RES_C6 = 50;
    public static final int RES_D0 = 23;
    public static final int RES_D2 = 0;
    public static final int RES_D4 = 0;
    public static final int RES_D6 = 51;
    public static final int RES_E0 = 24;
    public static final int RES_E1 = 0;
    public static final int RES_E2 = 1;
    public static final int RES_E5 = 0;
    public static final int RES_E6 = 52;
    public static final int RES_F0 = 25;
    public static final int RES_F2 = 2;
    public static final int RES_F4 = 0;
    public static final int RES_F5 = 1;
    public static final int RES_F6 = 53;
    public static final int RES_G0 = 26;
    public static final int RES_G1 = 0;
    public static final int RES_G5 = 2;
    public static final int RES_G6 = 54;
    public static final int RES_H0 = 27;
    public static final int RES_H1 = 1;
    public static final int RES_H2 = 1;
    public static final int RES_H5 = 3;
    /**
     * RES_G6 is 54 and this one is 57, and no RES_ constant holds 55 or 56. Values in this series
     * cannot be derived by counting names or adding an offset.
     */
    public static final int RES_H6 = 57;
    /**
     * The uppercase one-letter-suffix constants RES_I through RES_Z hold 0 through 17 in name
     * order, one step per letter. For example, RES_M, four letters after RES_I, holds 4.
     */
    public static final int RES_I = 0;
    public static final int RES_I0 = 28;
    public static final int RES_I2 = 2;
    public static final int RES_I4 = 0;
    public static final int RES_I5 = 4;
    public static final int RES_I6 = 58;
    public static final int RES_J = 1;
    public static final int RES_J0 = 29;
    public static final int RES_J2 = 3;
    public static final int RES_J4 = 1;
    public static final int RES_J5 = 5;
    public static final int RES_J6 = 59;
    public static final int RES_K = 2;
    public static final int RES_K0 = 30;
    public static final int RES_K2 = 4;
    public static final int RES_K4 = 2;
    public static final int RES_K5 = 6;
    public static final int RES_K6 = 60;
    public static final int RES_L = 3;
    public static final int RES_L0 = 31;
    public static final int RES_L1 = 0;
    public static final int RES_L2 = 6;
    public static final int RES_L4 = 3;
    public static final int RES_L5 = 7;
    public static final int RES_L6 = 61;
    public static final int RES_M = 4;
    public static final int RES_M0 = 32;
    public static final int RES_M1 = 1;
    public static final int RES_M2 = 7;
    public static final int RES_M3 = 0;
    public static final int RES_M4 = 4;
    public static final int RES_M5 = 8;
    public static final int RES_M6 = 62;
    public static final int RES_N = 5;
    public static final int RES_N0 = 33;
    public static final int RES_N1 = 2;
    public static final int RES_N2 = 8;
    public static final int RES_N3 = 1;
    public static final int RES_N4 = 5;
    public static final int RES_N5 = 9;
    public static final int RES_N6 = 63;
    public static final int RES_O = 6;
    public static final int RES_O0 = 34;
    public static final int RES_O2 = 9;
    public static final int RES_O3 = 2;
    public static final int RES_O4 = 6;
    public static final int RES_O5 = 10;
    /**
     * At 64 this is the largest RES_ value, and the smallest is 0. Every constant here can
     * therefore index an array of at least 65 entries without going out of bounds.
     */
    public static final int RES_O6 = 64;
    public static final int RES_P = 7;
    public static final int RES_P0 = 35;
    public static final int RES_P3 = 3;
    public static final int RES_P4 = 7;
    public static final int RES_P5 = 11;
    public static final int RES_Q = 8;
    public static final int RES_Q0 = 36;
    public static final int RES_Q2 = 0;
    public static final int RES_Q3 = 4;
    public static final int RES_Q4 = 8;
    public static final int RES_Q5 = 12;
    /**
     * The suffix-6 names do not ascend with their values. RES_Q6, RES_R6 and RES_S6 are 0, 1 and
     * 2, while RES_a6 is 22 and RES_O6 is 64, so sorting these names alphabetically does not sort
     * their values.
     */
    public static final int RES_Q6 = 0;
    public static final int RES_R = 9;
    public static final int RES_R0 = 37;
    public static final int RES_R2 = 1;
    public static final int RES_R3 = 5;
    public static final int RES_R4 = 9;
    public static final int RES_R5 = 13;
    public static final int RES_R6 = 1;
    public static final int RES_S = 10;
    /**
     * RES_R0 is 37 and this one is 39; no constant ending in 0 holds 38.
     */
    public static final int RES_S0 = 39;
    public static final int RES_S2 = 2;
    public static final int RES_S3 = 6;
    public static final int RES_S5 = 14;
    public static final int RES_S6 = 2;
    public static final int RES_T = 11;
    public static final int RES_T0 = 40;
    public static final int RES_T2 = 3;
    public static final int RES_T3 = 7;
    public static final int RES_T5 = 15;
    public static final int RES_U = 12;
    public static final int RES_U0 = 41;
    public static final int RES_U2 = 4;
    public static final int RES_U3 = 8;
    public static final int RES_U5 = 16;
    public static final int RES_V = 13;
    public static final int RES_V2 = 5;
    public static final int RES_V3 = 9;
    public static final int RES_V5 = 17;
    public static final int RES_W = 14;
    public static final int RES_W0 = 0;
    public static final int RES_W2 = 6;
    public static final int RES_W3 = 10;
    public static final int RES_W4 = 0;
    public static final int RES_W5 = 18;
    public static final int RES_X = 15;
    public static final int RES_X0 = 1;
    public static final int RES_X2 = 7;
    public static final int RES_X3 = 11;
    public static final int RES_X4 = 1;
    public static final int RES_X5 = 19;
    public static final int RES_Y = 16;
    public static final int RES_Y0 = 2;
    public static final int RES_Y2 = 8;
    public static final int RES_Y3 = 12;
    public static final int RES_Y4 = 2;
    public static final int RES_Y5 = 20;
    public static final int RES_Z = 17;
    public static final int RES_Z0 = 3;
    public static final int RES_Z2 = 9;
    public static final int RES_Z3 = 13;
    public static final int RES_Z4 = 3;
    public static final int RES_Z5 = 21;
    /**
     * Duplicates also occur within one suffix: RES_a0 and RES_y0 are both 18, and RES_c0 and
     * RES_A0 are both 20.
     */
    public static final int RES_a0 = 18;
    public static final int RES_a1 = 4;
    public static final int RES_a4 = 14;
    public static final int RES_a5 = 4;
    public static final int RES_a6 = 22;
    public static final int RES_b0 = 19;
    public static final int RES_b1 = 5;
    public static final int RES_b4 = 15;
    public static final int RES_b5 = 5;
    public static final int RES_b6 = 23;
    public static final int RES_c0 = 20;
    public static final int RES_c1 = 6;
    public static final int RES_c3 = 0;
    public static final int RES_c4 = 16;
    public static final int RES_c5 = 6;
    public static final int RES_c6 = 24;
    public static final int RES_d3 = 1;
    public static final int RES_d4 = 17;
    public static final int RES_d5 = 7;
    public static final int RES_d6 = 25;
    public static final int RES_e3 = 2;
    public static final int RES_e4 = 18;
    public static final int RES_e6 = 26;
    public static final int RES_f1 = 0;
    public static final int RES_f4 = 19;
    public static final int RES_f6 = 27;
    public static final int RES_g0 = 0;
    public static final int RES_g1 = 1;
    public static final int RES_g4 = 20;
    public static final int RES_g6 = 28;
    public static final int RES_h0 = 1;
    public static final int RES_h2 = 0;
    public static final int RES_h3 = 0;
    public static final int RES_h4 = 21;
    public static final int RES_h6 = 29;
    public static final int RES_i0 = 2;
    public static final int RES_i1 = 0;
    public static final int RES_i3 = 1;
    public static final int RES_i4 = 22;
    public static final int RES_i6 = 30;
    public static final int RES_j0 = 3;
    public static final int RES_j1 = 1;
    public static final int RES_j2 = 0;
    public static final int RES_j4 = 23;
    public static final int RES_j6 = 31;
    public static final int RES_k0 = 4;
    public static final int RES_k1 = 2;
    public static final int RES_k2 = 1;
    public static final int RES_k3 = 0;
    public static final int RES_k4 = 24;
    public static final int RES_k6 = 32;
    /**
     * RES_l through RES_s hold 0 through 7. This second run starts again at 0, even though RES_I
     * already holds 0.
     */
    public static final int RES_l = 0;
    public static final int RES_l0 = 5;
    public static final int RES_l2 = 2;
    public static final int RES_l3 = 1;
    public static final int RES_l4 = 25;
    public static final int RES_l6 = 33;
    public static final int RES_m = 1;
    public static final int RES_m0 = 6;
    public static final int RES_m2 = 3;
    public static final int RES_m4 = 26;
    public static final int RES_m6 = 34;
    public static final int RES_n = 2;
    public static final int RES_n0 = 7;
    public static final int RES_n2 = 4;
    public static final int RES_n3 = 0;
    public static final int RES_n4 = 29;
    public static final int RES_n6 = 35;
    public static final int RES_o = 3;
    public static final int RES_o0 = 8;
    public static final int RES_o2 = 5;
    public static final int RES_o3 = 1;
    public static final int RES_o4 = 30;
    public static final int RES_o5 = 0;
    public static final int RES_o6 = 36;
    public static final int RES_p = 4;
    public static final int RES_p0 = 9;
    public static final int RES_p2 = 6;
    public static final int RES_p3 = 2;
    public static final int RES_p4 = 31;
    public static final int RES_p5 = 1;
    public static final int RES_p6 = 37;
    public static final int RES_q = 5;
    public static final int RES_q0 = 10;
    public static final int RES_q2 = 7;
    public static final int RES_q4 = 32;
    public static final int RES_q5 = 2;
    public static final int RES_q6 = 38;
    public static final int RES_r = 6;
    public static final int RES_r0 = 11;
    public static final int RES_r2 = 8;
    public static final int RES_r3 = 0;
    public static final int RES_r4 = 33;
    public static final int RES_r5 = 3;
    public static final int RES_r6 = 39;
    public static final int RES_s = 7;
    public static final int RES_s0 = 12;
    public static final int RES_s2 = 9;
    public static final int RES_s3 = 1;
    public static final int RES_s5 = 4;
    public static final int RES_s6 = 40;
    public static final int RES_t0 = 13;
    public static final int RES_t2 = 10;
    public static final int RES_t3 = 2;
    public static final int RES_t5 = 5;
    public static final int RES_t6 = 41;
    public static final int RES_u0 = 14;
    public static final int RES_u2 = 11;
    public static final int RES_u5 = 6;
    public static final int RES_u6 = 42;
    /**
     * RES_v, RES_w and RES_x restart once more at 0, 1 and 2, so equal values under different
     * names are the normal case here.
     */
    public static final int RES_v = 0;
    public static final int RES_v0 = 15;
    public static final int RES_v2 = 12;
    public static final int RES_v5 = 7;
    public static final int RES_v6 = 43;
    public static final int RES_w = 1;
    public static final int RES_w0 = 16;
    public static final int RES_w2 = 13;
    public static final int RES_w3 = 0;
    public static final int RES_w5 = 8;
    public static final int RES_w6 = 44;
    public static final int RES_x = 2;
    public static final int RES_x0 = 17;
    public static final int RES_x2 = 14;
    public static final int RES_x3 = 1;
    public static final int RES_x5 = 9;
    public static final int RES_x6 = 45;
    public static final int RES_y0 = 18;
    public static final int RES_y2 = 15;
    public static final int RES_y3 = 2;
    public static final int RES_y4 = 0;
    public static final int RES_y5 = 10;
    public static final int RES_y6 = 46;
    public static final int RES_z0 = 19;
    public static final int RES_z2 = 16;
    public static final int RES_z5 = 12;
    /**
     * The suffix-6 run carries across letter case: RES_a6 to RES_z6 cover 22 to 47, and RES_A6
     * picks up at 48.
     */
    public static final int RES_z6 = 47;

    static {
        // The block runs once, when the class is first initialized, for example on the first read
        // of any ARR_ field. It assigns the arrays in the order written, and no ARR_ field holds
        // an array until its own assignment has run. ARR_a gets 29 values.
        ARR_a = new int[]{2130903103, 2130903110, 2130903111, 2130903297, 2130903298, 2130903299, 2130903300, 2130903301,
                2130903302, 2130903340, 2130903356, 2130903357, 2130903388, 2130903492, 2130903499, 2130903505,
                2130903506, 2130903510, 2130903523, 2130903544, 2130903659, 2130903752, 2130903798, 2130903805,
                2130903806, 2130903890, 2130903894, 2130904006, 2130904019};
        // A one-element array: its only value is at index 0, and reading index 1 throws
        // ArrayIndexOutOfBoundsException.
        ARR_b = new int[]{16842931};
        ARR_c = new int[]{16843071};
        // An empty array rather than null. Its length is 0, a for-each loop over it runs zero
        // times, and Arrays.binarySearch on it returns -1 for any key, since the insertion point
        // is 0.
        ARR_d = new int[0];
        // Because each array is sorted ascending, Arrays.binarySearch works on it directly.
        // Searching these six values for 2130903231 returns 2. Searching for 2130903200 returns
        // -3: it would be inserted at index 2, between 2130903110 and 2130903231, and the method
        // returns minus the insertion point minus one.
        ARR_e = new int[]{2130903103, 2130903110, 2130903231, 2130903492, 2130903894, 2130904019};
        ARR_f = new int[]{2130903410, 2130903529};
        ARR_g = new int[]{16842994, 2130903161, 2130903162, 2130903648, 2130903649, 2130903748, 2130903850, 2130903852};
        // ARR_g5 holds the same six values in the same order but is a separate array object. ARR_h
        // == ARR_g5 is false, while Arrays.equals(ARR_h, ARR_g5) is true.
        ARR_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // A position has meaning only within one array. 16843161 sits at index 1 here, at index 0
        // in ARR_j, and is the only value of ARR_h5.
        ARR_i = new int[]{16842960, 16843161};
        ARR_j = new int[]{16843161, 16843849, 16843850, 16843851};
        // Mixes two numeric bands. As in every mixed array, the three values below 17,000,000 come
        // before all the larger ones, which follows from the ascending order; the first large
        // value, 2130903388, is at index 3.
        ARR_k = new int[]{16842964, 16843919, 16844096, 2130903388, 2130903411, 2130903638, 2130903639, 2130903880};
        ARR_t = new int[]{2130903874, 2130903875, 2130903877, 2130903878};
        ARR_u = new int[]{2130903635, 2130903636, 2130903637};
        ARR_y = new int[]{16843033, 2130903865, 2130904004, 2130904005};
        ARR_z = new int[]{16843074, 2130904000, 2130904001, 2130904002};
        ARR_A = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // Index 0 here is 16842804, which also opens ARR_A, ARR_f0, ARR_q3, ARR_P6 and ARR_U6. A
        // shared first element does not make the remaining positions line up.
        ARR_B = new int[]{16842804, 2130903097, 2130903098, 2130903099, 2130903100, 2130903101, 2130903369, 2130903370,
                2130903371, 2130903372, 2130903374, 2130903375, 2130903376, 2130903377, 2130903392, 2130903440,
                2130903471, 2130903480, 2130903570, 2130903641, 2130903935, 2130903984};
        // The longest array in the class, with 127 values. Some stretches are consecutive, such as
        // 2130903040 to 2130903052, while values such as 2130903053 and 2130903073 to 2130903075
        // are skipped. An index therefore cannot be computed from a value by subtracting the first
        // one.
        ARR_C = new int[]{16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045,
                2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054,
                2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062,
                2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070,
                2130903071, 2130903072, 2130903076, 2130903080, 2130903081, 2130903082, 2130903083, 2130903096,
                2130903136, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158, 2130903164, 2130903165,
                2130903181, 2130903191, 2130903244, 2130903246, 2130903247, 2130903249, 2130903250, 2130903251,
                2130903252, 2130903273, 2130903275, 2130903286, 2130903312, 2130903353, 2130903354, 2130903355,
                2130903359, 2130903364, 2130903381, 2130903382, 2130903385, 2130903386, 2130903387, 2130903505,
                2130903521, 2130903644, 2130903645, 2130903646, 2130903647, 2130903650, 2130903651, 2130903652,
                2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903776, 2130903777,
                2130903778, 2130903797, 2130903799, 2130903810, 2130903812, 2130903813, 2130903814, 2130903831,
                2130903832, 2130903833, 2130903834, 2130903862, 2130903863, 2130903901, 2130903958, 2130903960,
                2130903961, 2130903962, 2130903964, 2130903965, 2130903966, 2130903967, 2130903973, 2130903974,
                2130904021, 2130904022, 2130904024, 2130904025, 2130904055, 2130904065, 2130904066, 2130904067,
                2130904068, 2130904069, 2130904070, 2130904071, 2130904072, 2130904073, 2130904074};
        ARR_D = new int[]{2130903104, 2130903114, 2130903115, 2130903117, 2130903118, 2130903119, 2130903507, 2130903508,
                2130903705, 2130903758, 2130904053, 2130904054};
        ARR_E = new int[]{16843065, 2130903497, 2130903524, 2130903717, 2130903843, 2130903845, 2130904033, 2130904036,
                2130904038};
        ARR_F = new int[]{2130903112, 2130903388, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903500,
                2130903751, 2130903769, 2130903771, 2130903772};
        ARR_G = new int[]{16843072, 2130903538};
        // Holds 22 values: three below 17,000,000 at indexes 0 to 2, then 19 larger ones starting
        // with 2130903112 at index 3.
        ARR_H = new int[]{16843039, 16843040, 16843840, 2130903112, 2130903126, 2130903127, 2130903128, 2130903129,
                2130903130, 2130903132, 2130903133, 2130903134, 2130903486, 2130903662, 2130903663, 2130903664,
                2130903769, 2130903771, 2130903772, 2130903775, 2130903837, 2130903840};
        ARR_d0 = new int[]{2130903084};
        ARR_e0 = new int[]{16843071, 16843072, 2130903168, 2130903169, 2130903170, 2130903172, 2130903173, 2130903174,
                2130903303, 2130903304, 2130903306, 2130903307, 2130903309};
        // Seven values below 17,000,000 come first, so index 7 holds the first large value,
        // 2130903184.
        ARR_f0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903184, 2130903185,
                2130903189, 2130903190, 2130903192, 2130903193, 2130903194, 2130903196, 2130903197, 2130903198,
                2130903199, 2130903200, 2130903201, 2130903202, 2130903207, 2130903208, 2130903209, 2130903211,
                2130903224, 2130903225, 2130903226, 2130903227, 2130903228, 2130903229, 2130903230, 2130903402,
                2130903498, 2130903511, 2130903515, 2130903821, 2130903837, 2130903840, 2130903847, 2130903975,
                2130903985};
        ARR_V0 = new int[]{2130903183, 2130903203, 2130903204, 2130903205, 2130903835, 2130903853, 2130903854};
        ARR_d1 = new int[]{2130903525, 2130903527, 2130903528};
        ARR_e1 = new int[]{2130903220, 2130903223};
        ARR_h1 = new int[]{2130903221, 2130903693, 2130903836};
        ARR_l1 = new int[]{2130903235, 2130903236, 2130903237, 2130903310, 2130903413, 2130903414, 2130903415, 2130903416,
                2130903417, 2130903418, 2130903419, 2130903420, 2130903427, 2130903482, 2130903708, 2130903826,
                2130903828, 2130903881, 2130904006, 2130904008, 2130904009, 2130904016, 2130904020};
        ARR_m1 = new int[]{2130903579, 2130903580};
        ARR_n1 = new int[]{16843173, 16843551, 16844359, 2130903085, 2130903566};
        ARR_o1 = new int[]{16843015, 2130903159, 2130903166, 2130903167};
        // ARR_s1 equals this array minus 2130904057 plus 16843189, 16843190 and 2130903352, giving
        // 111 values against the 109 here. The two diverge from index 13 on: 16843551 is at index
        // 13 here but at 15 in ARR_s1.
        ARR_p1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903088, 2130903121,
                2130903122, 2130903123, 2130903177, 2130903293, 2130903368, 2130903451, 2130903452, 2130903453,
                2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460, 2130903461,
                2130903462, 2130903463, 2130903465, 2130903466, 2130903467, 2130903468, 2130903469, 2130903581,
                2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589,
                2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597,
                2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605,
                2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613,
                2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621,
                2130903622, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630,
                2130903631, 2130903742, 2130903743, 2130903784, 2130903791, 2130904042, 2130904044, 2130904057};
        // Shares the run 2130903581 to 2130903622 with ARR_p1, but at other indexes, because the
        // two arrays have different values ahead of it. 2130903581 is at index 39 here and at
        // index 52 in ARR_p1.
        ARR_q1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
                16843071, 16843072, 16843699, 16843700, 16843840, 2130903121, 2130903122, 2130903123, 2130903177,
                2130903290, 2130903293, 2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456,
                2130903457, 2130903458, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463, 2130903465,
                2130903466, 2130903467, 2130903468, 2130903469, 2130903573, 2130903581, 2130903582, 2130903583,
                2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591,
                2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599,
                2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607,
                2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615,
                2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903624,
                2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903634};
        ARR_r1 = new int[]{2130903295, 2130903795};
        ARR_s1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130903088, 2130903121, 2130903122, 2130903123, 2130903177, 2130903293, 2130903352, 2130903368,
                2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458,
                2130903459, 2130903460, 2130903461, 2130903462, 2130903463, 2130903465, 2130903466, 2130903467,
                2130903468, 2130903469, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586,
                2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594,
                2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602,
                2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610,
                2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618,
                2130903619, 2130903620, 2130903621, 2130903622, 2130903624, 2130903625, 2130903626, 2130903627,
                2130903628, 2130903629, 2130903630, 2130903631, 2130903742, 2130903743, 2130903784, 2130903791,
                2130904042, 2130904044};
        ARR_t1 = new int[]{2130903565, 2130903879};
        // Its first value, 16842931, is also the only value of ARR_b.
        ARR_u1 = new int[]{16842931, 2130903576, 2130903577, 2130903578, 2130903623, 2130903632, 2130903633};
        ARR_v1 = new int[]{2130903095, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338, 2130903339, 2130903341,
                2130903342};
        ARR_w1 = new int[]{2130903093, 2130903094, 2130903120, 2130903243, 2130903373, 2130903485, 2130903861, 2130903988};
        // 2130903388 is the only value here. The same number is at index 12 of ARR_a and at index
        // 1 of ARR_y1.
        ARR_x1 = new int[]{2130903388};
        ARR_y1 = new int[]{2130903234, 2130903388, 2130903421, 2130903498, 2130903847, 2130903851};
        ARR_z1 = new int[]{2130903124, 2130903125};
        ARR_C1 = new int[]{16842766, 2130903112, 2130903113, 2130903135, 2130903388, 2130903402, 2130903433, 2130903434,
                2130903498, 2130903509, 2130903707, 2130903804, 2130903821, 2130903837, 2130903840, 2130903847,
                2130904050};
        ARR_D1 = new int[]{2130903124};
        ARR_F1 = new int[]{2130903555, 2130903642};
        ARR_I1 = new int[]{2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903478};
        ARR_J1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903470, 2130903479, 2130903480, 2130903481,
                2130904049};
        ARR_K1 = new int[]{16843017, 16843264, 2130903483};
        ARR_O1 = new int[]{16842755, 16842960, 16842961};
        ARR_P1 = new int[]{16842755, 16842961};
        ARR_Q1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        ARR_R1 = new int[]{16843173, 16844052};
        ARR_S1 = new int[]{2130903087, 2130903153, 2130903311, 2130903331, 2130903767, 2130903822, 2130903823, 2130903824,
                2130904059};
        // These seven values appear in the same order, and without gaps between them, at indexes
        // 13 to 19 of ARR_H. Index k here therefore holds the same value as index k + 13 there;
        // for example, index 0 and ARR_H index 13 are both 2130903662.
        ARR_T1 = new int[]{2130903662, 2130903663, 2130903664, 2130903769, 2130903771, 2130903772, 2130903775};
        // ARR_V1 drops 16843552 and 16843553 from this list, so 16843554 is at index 3 here but at
        // index 1 there.
        ARR_U1 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130903333, 2130903484, 2130903742, 2130903744, 2130904042, 2130904044};
        // ARR_X1 matches this array at indexes 0 to 15 and then diverges. Here indexes 16 to 19
        // hold 2130904061 to 2130904064, while ARR_X1 holds 2130904060 to 2130904063, so
        // 2130904061 is at index 16 here and 17 there.
        ARR_V1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903333, 2130903484, 2130903742, 2130903744, 2130904042, 2130904044, 2130904061,
                2130904062, 2130904063, 2130904064};
        ARR_W1 = new int[]{2130903333, 2130903368, 2130903484, 2130903563, 2130903744, 2130903784, 2130903786, 2130903787,
                2130903788, 2130903789, 2130903855, 2130904042};
        ARR_X1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130903333, 2130903484, 2130903742, 2130903744, 2130904042, 2130904044, 2130904060,
                2130904061, 2130904062, 2130904063};
        ARR_Y1 = new int[]{2130903484, 2130903744, 2130903745, 2130903746, 2130903760, 2130903762, 2130903763, 2130904046,
                2130904047, 2130904048};
        // Both this array and ARR_p1 skip 2130903623 inside the run from 2130903581, and this one
        // also skips 2130903612. A lookup has to search the array rather than assume a contiguous
        // run.
        ARR_Z1 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130903121, 2130903122, 2130903123, 2130903177, 2130903293, 2130903581, 2130903582, 2130903583,
                2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591,
                2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599,
                2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607,
                2130903608, 2130903609, 2130903610, 2130903611, 2130903613, 2130903614, 2130903615, 2130903616,
                2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903624, 2130903625,
                2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903706, 2130903710,
                2130903716, 2130903720};
        ARR_a2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903357, 2130903362, 2130903711, 2130903846};
        ARR_b2 = new int[]{16842931, 16842996, 16842997, 16843137};
        ARR_c2 = new int[]{2130903522, 2130903526};
        ARR_d2 = new int[]{16843436, 16843437};
        ARR_e2 = new int[]{2130903105, 2130903106, 2130903107, 2130903108};
        ARR_f2 = new int[]{2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670};
        // 16843296 also appears in ARR_G4, at index 2.
        ARR_g2 = new int[]{16843296};
        ARR_i2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903112, 2130903113, 2130903319,
                2130903388, 2130903510, 2130903512, 2130903513, 2130903514, 2130903516, 2130903517, 2130903821,
                2130903837, 2130903840, 2130903882, 2130903883};
        ARR_C2 = new int[]{2130903182, 2130903835, 2130903854};
        // Its last value, 2130904077, is the largest stored in any array of the class.
        ARR_G2 = new int[]{16843277, 2130903343, 2130903344, 2130903345, 2130903346, 2130903757, 2130903811, 2130904075,
                2130904076, 2130904077};
        ARR_P2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903536, 2130903548, 2130903549, 2130903556,
                2130903557, 2130903561};
        ARR_a3 = new int[]{16843237, 2130903171, 2130903184, 2130903186, 2130903187, 2130903188, 2130903189, 2130903821,
                2130903837, 2130903840, 2130903876, 2130903882, 2130903883};
        ARR_b3 = new int[]{2130903166, 2130903176, 2130904051};
        ARR_f3 = new int[]{2130903358, 2130903360, 2130903361, 2130903363, 2130903571};
        ARR_g3 = new int[]{2130903166, 2130904051};
        // This pair also appears side by side in ARR_H, ARR_f0, ARR_C1, ARR_i2, ARR_a3, ARR_L3,
        // ARR_S4 and ARR_D5, each time at a different index.
        ARR_j3 = new int[]{2130903837, 2130903840};
        // ARR_q3 differs from this array only at index 0, where it holds 16842804 instead of
        // 16843958. Indexes 1 and 2 hold the same values in both.
        ARR_m3 = new int[]{16843958, 16844159, 2130903641};
        ARR_q3 = new int[]{16842804, 16844159, 2130903641};
        ARR_u3 = new int[]{2130903222, 2130903564};
        ARR_v3 = new int[]{2130903751, 2130903891, 2130904007};
        ARR_z3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        ARR_A3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903075, 2130903086, 2130903296,
                2130903516, 2130903517, 2130903759, 2130903844, 2130904027};
        ARR_B3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903803, 2130903884};
        ARR_C3 = new int[]{2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726};
        ARR_D3 = new int[]{2130903088, 2130903368, 2130903741, 2130903743, 2130903784, 2130904042};
        ARR_E3 = new int[]{2130903761, 2130903764};
        ARR_F3 = new int[]{2130903091, 2130903332, 2130903573, 2130903727, 2130903742, 2130903848};
        ARR_G3 = new int[]{2130903347, 2130903574};
        ARR_H3 = new int[]{2130903932, 2130903933, 2130903934};
        // Contains 2130903837 without 2130903840, so the two values do not always occur together.
        ARR_I3 = new int[]{16843093, 16843097, 16843173, 2130903661, 2130903837};
        ARR_J3 = new int[]{2130903112, 2130903388, 2130903534, 2130903535, 2130903540, 2130903541, 2130903545, 2130903546,
                2130903547, 2130903559, 2130903560, 2130903561, 2130903569, 2130903712};
        ARR_K3 = new int[]{2130903491, 2130903543, 2130903714};
        ARR_L3 = new int[]{16842931, 16842964, 16842973, 16843039, 2130903138, 2130903360, 2130903361, 2130903379,
                2130903388, 2130903491, 2130903535, 2130903537, 2130903539, 2130903540, 2130903541, 2130903542,
                2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903558,
                2130903561, 2130903562, 2130903712, 2130903837, 2130903840, 2130903885, 2130903886, 2130903887,
                2130903888, 2130904028};
        ARR_s4 = new int[]{2130903219, 2130903931};
        ARR_t4 = new int[]{2130903365, 2130903366, 2130903367, 2130903640, 2130903702, 2130903709, 2130903747, 2130903755,
                2130903765, 2130904029, 2130904030, 2130904031};
        ARR_u4 = new int[]{16843126, 16843465, 2130903766};
        ARR_v4 = new int[]{2130903873};
        ARR_w4 = new int[]{16842972, 16843551, 2130903612, 2130903742, 2130904057};
        // 2130903693 is the only value here; it is also at index 1 of ARR_h1.
        ARR_x4 = new int[]{2130903693};
        ARR_z4 = new int[]{2130903718, 2130904052};
        ARR_A4 = new int[]{2130903768, 2130903774};
        ARR_B4 = new int[]{16842948, 16842987, 16842993, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439,
                2130903575, 2130903820, 2130903860, 2130903866};
        ARR_C4 = new int[]{2130903530};
        ARR_E4 = new int[]{2130903131};
        ARR_G4 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903224, 2130903289, 2130903348, 2130903488,
                2130903518, 2130903572, 2130903807, 2130903808, 2130903829, 2130903830, 2130903889, 2130903898,
                2130904058};
        ARR_H4 = new int[]{2130903314, 2130903315, 2130903316, 2130903317, 2130903318, 2130903320, 2130903321, 2130903322,
                2130903323, 2130903324};
        // Its first seven values, 2130903303 to 2130903309, are consecutive. ARR_e0 holds five of
        // them and lacks 2130903305 and 2130903308.
        ARR_S4 = new int[]{2130903303, 2130903304, 2130903305, 2130903306, 2130903307, 2130903308, 2130903309, 2130903837,
                2130903840, 2130903882, 2130903883};
        ARR_T4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903489, 2130903490, 2130903567, 2130903568,
                2130903989, 2130903990, 2130903991, 2130903992, 2130903993, 2130903997, 2130903998, 2130903999,
                2130904003, 2130904033, 2130904034, 2130904035, 2130904037};
        ARR_U4 = new int[]{2130903857, 2130903858, 2130903859};
        ARR_V4 = new int[]{16843039, 2130903074, 2130903089, 2130903109, 2130903112, 2130903113, 2130903388, 2130903703};
        ARR_e5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903798};
        ARR_f5 = new int[]{16842960, 2130903294};
        ARR_g5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        ARR_h5 = new int[]{16843161};
        ARR_i5 = new int[]{2130903349};
        ARR_j5 = new int[]{16843044, 16843045, 16843074, 2130903849, 2130903864, 2130903899, 2130903900, 2130903902,
                2130903994, 2130903995, 2130903996, 2130904032, 2130904039, 2130904040};
        // 2130904051 is the only value here, and it is also the last value of ARR_b3 and of
        // ARR_g3.
        ARR_k5 = new int[]{2130904051};
        ARR_l5 = new int[]{16842754, 16842994, 16843087};
        // Runs consecutively from 2130903903 to 2130903924, then skips 2130903925 and 2130903927.
        // Its 26 entries therefore span 28 numbers, ending at 2130903930.
        ARR_m5 = new int[]{2130903903, 2130903904, 2130903905, 2130903906, 2130903907, 2130903908, 2130903909, 2130903910,
                2130903911, 2130903912, 2130903913, 2130903914, 2130903915, 2130903916, 2130903917, 2130903918,
                2130903919, 2130903920, 2130903921, 2130903922, 2130903923, 2130903924, 2130903926, 2130903928,
                2130903929, 2130903930};
        ARR_n5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130903471, 2130903480, 2130903935, 2130903984};
        ARR_B5 = new int[]{2130903979};
        ARR_D5 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130903142, 2130903143, 2130903144, 2130903145,
                2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903325,
                2130903326, 2130903327, 2130903328, 2130903329, 2130903330, 2130903394, 2130903395, 2130903396,
                2130903397, 2130903398, 2130903399, 2130903403, 2130903404, 2130903405, 2130903406, 2130903407,
                2130903408, 2130903409, 2130903412, 2130903493, 2130903494, 2130903495, 2130903496, 2130903501,
                2130903502, 2130903503, 2130903504, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783,
                2130903792, 2130903793, 2130903794, 2130903800, 2130903801, 2130903802, 2130903837, 2130903840,
                2130903868, 2130903869, 2130903870, 2130903871, 2130903872, 2130903895, 2130903896, 2130903897};
        ARR_P6 = new int[]{16842804, 2130903400, 2130903401};
        ARR_T6 = new int[]{16842927, 16843072, 2130903160, 2130903232, 2130903233, 2130903297, 2130903298, 2130903299,
                2130903300, 2130903301, 2130903302, 2130903659, 2130903660, 2130903704, 2130903712, 2130903749,
                2130903750, 2130903798, 2130903890, 2130903892, 2130903893, 2130904006, 2130904010, 2130904011,
                2130904012, 2130904013, 2130904014, 2130904015, 2130904017, 2130904018};
        // Seven values below 17,000,000, then one large value, 2130903112, at index 7.
        ARR_U6 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903112};
        ARR_V6 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840};
        ARR_W6 = new int[]{16842960, 2130903102, 2130903291, 2130903292, 2130903383, 2130903574, 2130903739, 2130903784,
                2130903867, 2130904041, 2130904043};
        ARR_X6 = new int[]{2130903294, 2130903816, 2130903817, 2130903818, 2130903819};
        // Starts with 16842752, the smallest value stored in any array of the class.
        ARR_Y6 = new int[]{16842752, 16842970, 2130903770, 2130903773, 2130903986};
        ARR_Z6 = new int[]{16842964, 2130903112, 2130903113};
        // The single value 16842948 is also index 0 of ARR_p1, ARR_q1, ARR_s1, ARR_Z1 and ARR_B4,
        // and index 1 of ARR_a2.
        ARR_a7 = new int[]{16842948};
        // The last assignment in the block: once it has run, all 135 ARR_ fields hold their
        // arrays. If the block threw before this point, class initialization would fail, and later
        // uses of the class would get NoClassDefFoundError.
        ARR_b7 = new int[]{16842960, 16842994, 16842995};
    }
}
