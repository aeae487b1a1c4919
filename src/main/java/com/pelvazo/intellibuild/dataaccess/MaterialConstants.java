/*
 * Gathers fixed numeric identifiers as public static final long fields, grouped by name prefix,
 * plus one String-to-Long map that turns a short text key into one of six readymix identifiers.
 * The class declares no methods and no instance fields, so every use is either a static field read
 * or a lookup in that one shared map. Inside many groups the values follow a simple rule based on
 * the numbers in the names, and several of those rules are worked through below, but the order of
 * declaration often differs from numeric order. Each long here is a compile-time constant, so
 * javac copies its value into every class that reads it, and changing a number means recompiling
 * those readers too.
 */
package com.pelvazo.intellibuild.dataaccess;

import java.util.HashMap;

/**
 * Values are grouped by name, not by number: to find which name holds a given number, search for
 * the literal, because groups such as the windows and the roofing items are declared out of
 * numeric order. Literals with an L suffix and those without give the same long values; the ones
 * without are int literals widened at compile time, which works for anything up to
 * Integer.MAX_VALUE.
 */
public class MaterialConstants {
	
	/**
	 * The four wet and dry IDs take 1187 to 1190, with the sand pair just below the gravel pair
	 * (1187/1188 against 1189/1190) and each dry entry one above its wet entry. 1190 is directly
	 * followed by the concrete slab block that starts at 1191.
	 */
	public static final long GRAVEL_WET_ID = 1189L;
	public static final long GRAVEL_DRY_ID = 1190L;
	public static final long SAND_WET_ID = 1187L;
	public static final long SAND_DRY_ID = 1188L;
	
	/**
	 * SAND_ID and STONE_ID hold 1 and 2, far away from the wet and dry pairs above, so sand has
	 * three distinct IDs in this class (1, 1187 and 1188). Nothing here links them, and code that
	 * compares IDs has to pick the one it means.
	 */
	public static final long SAND_ID = 1L;
	public static final long STONE_ID = 2L;
	/**
	 * WATER_ID is 1168. That places it directly after the four cement IDs 1164 to 1167 declared at
	 * the end of the class, and directly before the first mesh ID, 1169.
	 */
	public static final long WATER_ID = 1168L;
	
	/**
	 * The sheet IDs run 1169 to 1172 and rise with the figure after REF (100, 193, 245, 395). The
	 * steps are one per entry, not tied to the figure itself.
	 */
	public static final long REINFORCING_MESH_SHEET_REF100_ID = 1169L;
	public static final long REINFORCING_MESH_SHEET_REF193_ID = 1170L;
	public static final long REINFORCING_MESH_SHEET_REF245_ID = 1171L;
	public static final long REINFORCING_MESH_SHEET_REF395_ID = 1172L;
	
	/**
	 * Each roll ID is its sheet counterpart plus four, with the same REF figure. For example,
	 * REF245 is 1171 as a sheet and 1175 as a roll, and REF395 goes from 1172 to 1176.
	 */
	public static final long REINFORCING_MESH_ROLL_REF100_ID = 1173L;
	public static final long REINFORCING_MESH_ROLL_REF193_ID = 1174L;
	public static final long REINFORCING_MESH_ROLL_REF245_ID = 1175L;
	public static final long REINFORCING_MESH_ROLL_REF395_ID = 1176L;
	
	/**
	 * The 100MIC entries run 1177 to 1181 and rise with the first size figure. The figures skip 5
	 * (1, 2, 3, 4, 6) but the IDs do not, so 4Mx30M is 1180 and 6Mx30M is 1181.
	 */
	public static final long DPC_100MIC_1Mx30M_ID = 1177L;
	public static final long DPC_100MIC_2Mx30M_ID = 1178L;
	public static final long DPC_100MIC_3Mx30M_ID = 1179L;
	public static final long DPC_100MIC_4Mx30M_ID = 1180L;
	public static final long DPC_100MIC_6Mx30M_ID = 1181L;
	
	/**
	 * This entry is 1095, which places it among the hardware values 1088 to 1094 rather than next
	 * to the other 250MIC items that start at 1182. Its name ends without the _ID suffix used by
	 * its neighbours, so callers must spell it exactly as declared.
	 */
	public static final long DPC_250MIC_250MMx40M = 1095L;
	/**
	 * For every size that both thickness groups declare, the 250MIC ID is the 100MIC ID plus five.
	 * For example, 3Mx30M is 1179 in the first group and 1184 here, and 6Mx30M goes from 1181 to
	 * 1186.
	 */
	public static final long DPC_250MIC_1Mx30M_ID = 1182L;
	public static final long DPC_250MIC_2Mx30M_ID = 1183L;
	public static final long DPC_250MIC_3Mx30M_ID = 1184L;
	public static final long DPC_250MIC_4Mx30M_ID = 1185L;
	public static final long DPC_250MIC_6Mx30M_ID = 1186L;
	
	/**
	 * SCREW_ID is 1094. WOOD_SCREW_ID, declared much further down, is a separate value (2764), so
	 * a check against one of them never matches the other.
	 */
	public static final long SCREW_ID = 1094;
	
	/**
	 * These six hardware IDs fill 1088 to 1093 but are not declared in numeric order:
	 * LOCK_TWO_LEVER_ID is the lowest (1088) and HINGE_PAIR_ID the highest (1093), with
	 * CERAMIC_ANCHOR_ID at 1092 in between.
	 */
	public static final long CERAMIC_ANCHOR_ID = 1092;
	public static final long HINGE_PAIR_ID = 1093;
	public static final long LOCK_FOUR_LEVER_ID = 1090;
	public static final long LOCK_REBATE_SET_ID = 1091;
	public static final long LOCK_THREE_LEVER_ID = 1089;
	public static final long LOCK_TWO_LEVER_ID = 1088;
	/**
	 * This 2PT8MM entry (1104) is declared away from its siblings further down. Together the
	 * brickforce IDs cover 1099 to 1106. The 2PT2MM entries take 1099 to 1102 and the 2PT8MM
	 * entries take 1103 to 1106, each rising with the second figure (57, 75, 150, 230).
	 */
	public static final long BRICKFORCE_2PT8MM_75MM_ID = 1104;
	/**
	 * The two butterfly tie IDs, 1107 and 1108, come straight after the last brickforce value
	 * (1106) and directly before the first lintel value (1109).
	 */
	public static final long BUTTERFLY_TIES_150MM_ID = 1107;
	public static final long BUTTERFLY_TIES_200MM_ID = 1108;
	/**
	 * The Y steel IDs run 4 to 11 and rise with the figure after Y: Y8 is 4, Y10 is 5 and so on up
	 * to Y40 at 11. Y8 holds the lowest value but is declared last in this run.
	 */
	public static final long STEEL_Y10_ID = 5;
	public static final long STEEL_Y12_ID = 6;
	public static final long STEEL_Y16_ID = 7;
	public static final long STEEL_Y20_ID = 8;
	public static final long STEEL_Y25_ID = 9;
	public static final long STEEL_Y32_ID = 10;
	public static final long STEEL_Y40_ID = 11;
	public static final long STEEL_Y8_ID = 4;
	/**
	 * Each R steel ID is the Y steel ID with the same figure plus eight. For example, Y16 is 7 and
	 * R16 is 15, and Y8 is 4 and R8 is 12. The R run therefore covers 12 to 17 and continues
	 * straight on from Y40 (11).
	 */
	public static final long STEEL_R10_ID = 13;
	public static final long STEEL_R12_ID = 14;
	public static final long STEEL_R16_ID = 15;
	public static final long STEEL_R20_ID = 16;
	public static final long STEEL_R25_ID = 17;
	public static final long STEEL_R8_ID = 12;
	
	/**
	 * For each second figure, the 2PT8MM ID is the 2PT2MM ID plus four. For example, 150MM gives
	 * 1101 for 2PT2MM and 1105 for 2PT8MM, and 57MM gives 1099 and 1103.
	 */
	public static final long BRICKFORCE_2PT8MM_57MM_ID = 1103;
	public static final long BRICKFORCE_2PT2MM_150MM_ID = 1101;
	public static final long BRICKFORCE_2PT2MM_230MM_ID = 1102;
	public static final long BRICKFORCE_2PT2MM_57MM_ID = 1099;
	public static final long BRICKFORCE_2PT2MM_75MM_ID = 1100;
	
	public static final long BRICKFORCE_2PT8MM_150MM_ID = 1105;
	public static final long BRICKFORCE_2PT8MM_230MM_ID = 1106;
	
	/**
	 * The 90X90 lintels follow ID = 1109 + (last figure − 900) / 300. For example, 2700 gives 1109
	 * + 6 = 1115, and 6000 gives 1109 + 17 = 1126. The 900 entry is declared last in this block,
	 * although it holds the lowest value.
	 */
	public static final long LINTEL_90X90X1200_ID = 1110;
	public static final long LINTEL_90X90X1500_ID = 1111;
	public static final long LINTEL_90X90X1800_ID = 1112;
	public static final long LINTEL_90X90X2100_ID = 1113;
	public static final long LINTEL_90X90X2400_ID = 1114;
	public static final long LINTEL_90X90X2700_ID = 1115;
	public static final long LINTEL_90X90X3000_ID = 1116;
	public static final long LINTEL_90X90X3300_ID = 1117;
	public static final long LINTEL_90X90X3600_ID = 1118;
	public static final long LINTEL_90X90X3900_ID = 1119;
	public static final long LINTEL_90X90X4200_ID = 1120;
	public static final long LINTEL_90X90X4500_ID = 1121;
	public static final long LINTEL_90X90X4800_ID = 1122;
	public static final long LINTEL_90X90X5100_ID = 1123;
	public static final long LINTEL_90X90X5400_ID = 1124;
	public static final long LINTEL_90X90X5700_ID = 1125;
	public static final long LINTEL_90X90X6000_ID = 1126;
	public static final long LINTEL_90X90X900_ID = 1109;
	
	/**
	 * Each 110X75 ID is the 90X90 ID for the same last figure plus eighteen. For example, 1500 is
	 * 1111 as 90X90 and 1129 here, and 6000 goes from 1126 to 1144.
	 */
	public static final long LINTEL_110X75X900_ID = 1127;
	public static final long LINTEL_110X75X1200_ID = 1128;
	public static final long LINTEL_110X75X1500_ID = 1129;
	public static final long LINTEL_110X75X1800_ID = 1130;
	public static final long LINTEL_110X75X2100_ID = 1131;
	public static final long LINTEL_110X75X2400_ID = 1132;
	public static final long LINTEL_110X75X2700_ID = 1133;
	public static final long LINTEL_110X75X3000_ID = 1134;
	public static final long LINTEL_110X75X3300_ID = 1135;
	public static final long LINTEL_110X75X3600_ID = 1136;
	public static final long LINTEL_110X75X3900_ID = 1137;
	public static final long LINTEL_110X75X4200_ID = 1138;
	public static final long LINTEL_110X75X4500_ID = 1139;
	public static final long LINTEL_110X75X4800_ID = 1140;
	public static final long LINTEL_110X75X5100_ID = 1141;
	public static final long LINTEL_110X75X5400_ID = 1142;
	public static final long LINTEL_110X75X5700_ID = 1143;
	public static final long LINTEL_110X75X6000_ID = 1144;
	
	/**
	 * The 150X75 block adds another eighteen, so 1500 is 1147 and 6000 is 1162. The three lintel
	 * blocks together fill 1109 to 1162 with no gaps, and GLASS_ID follows at 1163.
	 */
	public static final long LINTEL_150X75X900_ID = 1145;
	public static final long LINTEL_150X75X1200_ID = 1146;
	public static final long LINTEL_150X75X1500_ID = 1147;
	public static final long LINTEL_150X75X1800_ID = 1148;
	public static final long LINTEL_150X75X2100_ID = 1149;
	public static final long LINTEL_150X75X2400_ID = 1150;
	public static final long LINTEL_150X75X2700_ID = 1151;
	public static final long LINTEL_150X75X3000_ID = 1152;
	public static final long LINTEL_150X75X3300_ID = 1153;
	public static final long LINTEL_150X75X3600_ID = 1154;
	public static final long LINTEL_150X75X3900_ID = 1155;
	public static final long LINTEL_150X75X4200_ID = 1156;
	public static final long LINTEL_150X75X4500_ID = 1157;
	public static final long LINTEL_150X75X4800_ID = 1158;
	public static final long LINTEL_150X75X5100_ID = 1159;
	public static final long LINTEL_150X75X5400_ID = 1160;
	public static final long LINTEL_150X75X5700_ID = 1161;
	public static final long LINTEL_150X75X6000_ID = 1162;
	
	/**
	 * GLASS_ID is 1163, between the last lintel value (1162) and the first cement value (1164,
	 * declared at the end of the class).
	 */
	public static final long GLASS_ID = 1163;
	
	/**
	 * The plaster and screed IDs run 1322 to 1331, each one more than the line before. The first
	 * value comes directly after the highest roofing value, 1321.
	 */
	public static final long PLASTERANDSCREED_RHINOLITE_ID = 1322;
	public static final long PLASTERANDSCREED_CRETESTONE_ID = 1323;
	public static final long PLASTERANDSCREED_SIKA_PLASTERSTIK_5L_ID = 1324;
	public static final long PLASTERANDSCREED_SIKA_PLASTERSTIK_25L_ID = 1325;
	public static final long PLASTERANDSCREED_GRIPPON_500ML_ID = 1326;
	public static final long PLASTERANDSCREED_GRIPPON_5L_ID = 1327;
	public static final long PLASTERANDSCREED_GRIPPON_20L_ID = 1328;
	public static final long PLASTERANDSCREED_SKIMPLASTER_ID = 1329;
	public static final long PLASTERANDSCREED_CEMFLEX_BONDING_AGENT_5L_ID = 1330;
	public static final long PLASTERANDSCREED_CEMFLEX_BONDING_AGENT_25L_ID = 1331;
	
	/**
	 * The four brick IDs 18 to 21 alternate between NFP and NFX, so within each name pair NFX is
	 * NFP plus one: 18 and 19 for CLAY, then 20 and 21 for MAXI.
	 */
	public static final long BRICK_CLAY_NFP_ID = 18;
	public static final long BRICK_CLAY_NFX_ID = 19;
	public static final long BRICK_MAXI_NFP_ID = 20;
	public static final long BRICK_MAXI_NFX_ID = 21;
	
	/**
	 * The cement brick IDs 22 to 24 continue directly from the last brick value above (21).
	 */
	public static final long BRICK_CEMENT_STOCK_ID = 22;
	public static final long BRICK_CEMENT_MAXI_7MPA_ID = 23;
	public static final long BRICK_CEMENT_MAXI_14MPA_ID = 24;
	
	/**
	 * BLOCK_90 is 25 and BLOCK_190 is 26, one apart, declared with a blank line between them that
	 * has no effect.
	 */
	public static final long BRICK_CEMENT_BLOCK_90_ID = 25;

	public static final long BRICK_CEMENT_BLOCK_190_ID = 26;
	
	/**
	 * VIBRACRETE_SLABS_ID is 29, directly below the concrete post block that starts at 30.
	 */
	public static final long VIBRACRETE_SLABS_ID = 29;
	
	/**
	 * The post IDs follow ID = 30 + (cm figure − 150) / 30. For example, 210cm gives 30 + 2 = 32,
	 * and 300cm gives 35. The next value, 36, is the first frame.
	 */
	public static final long CONCRETE_POST_150cm_ID = 30;
	public static final long CONCRETE_POST_180cm_ID = 31;
	public static final long CONCRETE_POST_210cm_ID = 32;
	public static final long CONCRETE_POST_240cm_ID = 33;
	public static final long CONCRETE_POST_270cm_ID = 34;
	public static final long CONCRETE_POST_300cm_ID = 35;
	
	/**
	 * The readymix IDs follow ID = 4124 + (figure − 10) / 5, so 30MPA gives 4124 + 4 = 4128. These
	 * names carry no _ID suffix, and 4129 is the highest value in the class.
	 */
	public static final long READYMIX_CONCRETE_10MPA = 4124;
	public static final long READYMIX_CONCRETE_15MPA = 4125;
	public static final long READYMIX_CONCRETE_20MPA = 4126;
	public static final long READYMIX_CONCRETE_25MPA = 4127;
	public static final long READYMIX_CONCRETE_30MPA = 4128;
	public static final long READYMIX_CONCRETE_35MPA = 4129;
	
	
	/**
	 * The double-brace form creates an anonymous HashMap subclass whose instance initializer runs
	 * the six put calls. This happens once, when the static field is initialised on first use of
	 * the class, and the long values are autoboxed to Long. Lookups are exact and case-sensitive:
	 * get("25MPA") returns 4127, while get("25mpa") and get("40MPA") both return null. Unboxing
	 * that null straight into a long throws NullPointerException, so a caller has to handle the
	 * absent case. The final modifier fixes only the reference; every caller reads and shares the
	 * same map object.
	 */
	public static final HashMap<String, Long> readymixMap = new HashMap<String, Long>() {{
	     // Each key is the text that ends the matching constant's name, so adding a grade takes
	     // both a new constant above and a new put line here. The order of the put calls has no
	     // effect on lookups, since HashMap does not keep insertion order.
	     put("10MPA", READYMIX_CONCRETE_10MPA);
	     put("15MPA", READYMIX_CONCRETE_15MPA);
	     put("20MPA", READYMIX_CONCRETE_20MPA);
	     put("25MPA", READYMIX_CONCRETE_25MPA);
	     put("30MPA", READYMIX_CONCRETE_30MPA);
	     put("35MPA", READYMIX_CONCRETE_35MPA);
	    
	    }};
	
	    /**
	     * The frame IDs run 36 to 103, each one more than the line before, and the lines follow
	     * the names sorted as text. Because of that sort, size figures compare character by
	     * character: 762X90 (41) comes after 762X230 (39). The leading whitespace differs from the
	     * lines above but changes nothing.
	     */
	    public static final long FRAME_DURO_PRESSINGS_DOUBLE_STEEL_FRAME_FRAME_ID_DOUBLE_STEEL_1613X90_ID = 36;
		public static final long FRAME_DURO_PRESSINGS_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_762X110_LH_OPEN_ID = 37;
		public static final long FRAME_DURO_PRESSINGS_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_762X110_RH_OPEN_ID = 38;
		public static final long FRAME_DURO_PRESSINGS_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_762X230_LH_OPEN_ID = 39;
		public static final long FRAME_DURO_PRESSINGS_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_762X230_RH_OPEN_ID = 40;
		public static final long FRAME_DURO_PRESSINGS_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_762X90_LH_OPEN_ID = 41;
		public static final long FRAME_DURO_PRESSINGS_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_762X90_RH_OPEN_ID = 42;
		public static final long FRAME_DURO_PRESSINGS_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_813X110_LH_OPEN_ID = 43;
		public static final long FRAME_DURO_PRESSINGS_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_813X110_RH_OPEN_ID = 44;
		public static final long FRAME_DURO_PRESSINGS_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_813X230_LH_OPEN_ID = 45;
		public static final long FRAME_DURO_PRESSINGS_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_813X230_RH_OPEN_ID = 46;
		public static final long FRAME_DURO_PRESSINGS_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_813X90_LH_OPEN_ID = 47;
		public static final long FRAME_DURO_PRESSINGS_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_813X90_RH_OPEN_ID = 48;
		/**
		 * This second double-frame group holds three sizes, 49 to 51, in the text-sorted order
		 * 110, 230, 90. The single frames that follow resume at 52.
		 */
		public static final long FRAME_STEELWIN_DOUBLE_STEEL_FRAME_FRAME_ID_DOUBLE_STEEL_1613X110_ID = 49;
		public static final long FRAME_STEELWIN_DOUBLE_STEEL_FRAME_FRAME_ID_DOUBLE_STEEL_1613X230_ID = 50;
		public static final long FRAME_STEELWIN_DOUBLE_STEEL_FRAME_FRAME_ID_DOUBLE_STEEL_1613X90_ID = 51;
		public static final long FRAME_STEELWIN_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_762X110_LH_OPEN_ID = 52;
		public static final long FRAME_STEELWIN_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_762X110_RH_OPEN_ID = 53;
		public static final long FRAME_STEELWIN_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_762X230_LH_OPEN_ID = 54;
		public static final long FRAME_STEELWIN_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_762X230_RH_OPEN_ID = 55;
		public static final long FRAME_STEELWIN_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_762X90_LH_OPEN_ID = 56;
		public static final long FRAME_STEELWIN_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_762X90_RH_OPEN_ID = 57;
		public static final long FRAME_STEELWIN_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_813X110_LH_OPEN_ID = 58;
		public static final long FRAME_STEELWIN_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_813X110_RH_OPEN_ID = 59;
		public static final long FRAME_STEELWIN_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_813X230_LH_OPEN_ID = 60;
		public static final long FRAME_STEELWIN_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_813X230_RH_OPEN_ID = 61;
		public static final long FRAME_STEELWIN_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_813X90_LH_OPEN_ID = 62;
		public static final long FRAME_STEELWIN_SINGLE_STEEL_FRAME_FRAME_ID_STEEL_813X90_RH_OPEN_ID = 63;
		/**
		 * In this group the numeric prefixes also sort as text, so the 813 entries (73 to 75) come
		 * after the 1612 entries (70 to 72). The two sliding entries, 76 and 77, close the group.
		 */
		public static final long FRAME_SWARTLAND_CAPE_CULTURE_FRAME_ID_1200_PIVOT_ID = 64;
		public static final long FRAME_SWARTLAND_CAPE_CULTURE_FRAME_ID_1200_PIVOT_PRE_HUNG_ID = 65;
		public static final long FRAME_SWARTLAND_CAPE_CULTURE_FRAME_ID_1210_NO_SILL_ID = 66;
		public static final long FRAME_SWARTLAND_CAPE_CULTURE_FRAME_ID_1210_WITH_SILL_OPEN_IN_ID = 67;
		public static final long FRAME_SWARTLAND_CAPE_CULTURE_FRAME_ID_1210_WITH_SILL_OPEN_OUT_ID = 68;
		public static final long FRAME_SWARTLAND_CAPE_CULTURE_FRAME_ID_1500_PIVOT_ID = 69;
		public static final long FRAME_SWARTLAND_CAPE_CULTURE_FRAME_ID_1612_NO_SILL_ID = 70;
		public static final long FRAME_SWARTLAND_CAPE_CULTURE_FRAME_ID_1612_WITH_SILL_OPEN_IN_ID = 71;
		public static final long FRAME_SWARTLAND_CAPE_CULTURE_FRAME_ID_1612_WITH_SILL_OPEN_OUT_ID = 72;
		public static final long FRAME_SWARTLAND_CAPE_CULTURE_FRAME_ID_813_NO_SILL_ID = 73;
		public static final long FRAME_SWARTLAND_CAPE_CULTURE_FRAME_ID_813_WITH_SILL_OPEN_IN_ID = 74;
		public static final long FRAME_SWARTLAND_CAPE_CULTURE_FRAME_ID_813_WITH_SILL_OPEN_OUT_ID = 75;
		public static final long FRAME_SWARTLAND_CAPE_CULTURE_FRAME_ID_DOUBLE_SLIDING_ID = 76;
		public static final long FRAME_SWARTLAND_CAPE_CULTURE_FRAME_ID_SINGLE_SLIDING_ID = 77;
		/**
		 * This group runs 78 to 89 in the same layout: three sizes with three sill variants each,
		 * then the sliding and folding entries. It ends just before the next group begins at 90.
		 */
		public static final long FRAME_SWARTLAND_WINSTERS_FRAME_ID_1210_NO_SILL_ID = 78;
		public static final long FRAME_SWARTLAND_WINSTERS_FRAME_ID_1210_WITH_SILL_OPEN_IN_ID = 79;
		public static final long FRAME_SWARTLAND_WINSTERS_FRAME_ID_1210_WITH_SILL_OPEN_OUT_ID = 80;
		public static final long FRAME_SWARTLAND_WINSTERS_FRAME_ID_1612_NO_SILL_ID = 81;
		public static final long FRAME_SWARTLAND_WINSTERS_FRAME_ID_1612_WITH_SILL_OPEN_IN_ID = 82;
		public static final long FRAME_SWARTLAND_WINSTERS_FRAME_ID_1612_WITH_SILL_OPEN_OUT_ID = 83;
		public static final long FRAME_SWARTLAND_WINSTERS_FRAME_ID_813_NO_SILL_ID = 84;
		public static final long FRAME_SWARTLAND_WINSTERS_FRAME_ID_813_WITH_SILL_OPEN_IN_ID = 85;
		public static final long FRAME_SWARTLAND_WINSTERS_FRAME_ID_813_WITH_SILL_OPEN_OUT_ID = 86;
		public static final long FRAME_SWARTLAND_WINSTERS_FRAME_ID_DOUBLE_SLIDING_ID = 87;
		public static final long FRAME_SWARTLAND_WINSTERS_FRAME_ID_FOLDING_STACKING_ID = 88;
		public static final long FRAME_SWARTLAND_WINSTERS_FRAME_ID_SINGLE_SLIDING_ID = 89;
		/**
		 * This group takes 90 to 102, and the single entry on the last frame line takes 103. No
		 * constant in this class holds a value from 104 to 193, and doors start at 194.
		 */
		public static final long FRAME_VAN_ACHT_FRAME_ID_1200_PIVOT_ID = 90;
		public static final long FRAME_VAN_ACHT_FRAME_ID_1210_NO_SILL_ID = 91;
		public static final long FRAME_VAN_ACHT_FRAME_ID_1210_WITH_SILL_OPEN_IN_ID = 92;
		public static final long FRAME_VAN_ACHT_FRAME_ID_1210_WITH_SILL_OPEN_OUT_ID = 93;
		public static final long FRAME_VAN_ACHT_FRAME_ID_1500_PIVOT_ID = 94;
		public static final long FRAME_VAN_ACHT_FRAME_ID_1612_NO_SILL_ID = 95;
		public static final long FRAME_VAN_ACHT_FRAME_ID_1612_WITH_SILL_OPEN_IN_ID = 96;
		public static final long FRAME_VAN_ACHT_FRAME_ID_1612_WITH_SILL_OPEN_OUT_ID = 97;
		public static final long FRAME_VAN_ACHT_FRAME_ID_813_NO_SILL_ID = 98;
		public static final long FRAME_VAN_ACHT_FRAME_ID_813_WITH_SILL_OPEN_IN_ID = 99;
		public static final long FRAME_VAN_ACHT_FRAME_ID_813_WITH_SILL_OPEN_OUT_ID = 100;
		public static final long FRAME_VAN_ACHT_FRAME_ID_FOLDING_STACKING_ID = 101;
		public static final long FRAME_VAN_ACHT_FRAME_ID_SLIDING_ID = 102;
		public static final long FRAME_WISPECO_SLIDING_DOORS_FRAME_ID_SLIDING_ID = 103;
		
		/**
		 * The door IDs run 194 to 493, each exactly one more than the line before, so the entry at
		 * position n in the block (counting from zero) holds 194 + n. For example, DOOR_2_PANEL_ID
		 * is at position 12 and holds 206. The block has no free value inside it, and the six
		 * values 494 to 499 lie between the last door and the first window.
		 */
		public static final long DOOR_1_2_HOUR_FIRE_DOOR_ID = 194;
		public static final long DOOR_1_HOUR_FIRE_DOOR_ID = 195;
		public static final long DOOR_10_PANEL_ID = 196;
		/**
		 * In each pair of 1210 and 1612 doors declared together, the 1612 entry is the 1210 entry
		 * plus one, for example 197 and 198 here, and 201 and 202 for the 2_PANEL pair.
		 */
		public static final long DOOR_12_LIGHT_DOUBLE_1210_ID = 197;
		public static final long DOOR_12_LIGHT_DOUBLE_1612_ID = 198;
		public static final long DOOR_12_PANEL_O_ID = 199;
		public static final long DOOR_18_LIGHT_ID = 200;
		public static final long DOOR_2_PANEL_DOUBLE_1210_ID = 201;
		public static final long DOOR_2_PANEL_DOUBLE_1612_ID = 202;
		public static final long DOOR_2_PANEL_ECONO_ID = 203;
		public static final long DOOR_2_PANEL_HB_ID = 204;
		public static final long DOOR_2_PANEL_HEAVY_ID = 205;
		public static final long DOOR_2_PANEL_ID = 206;
		public static final long DOOR_2_PANEL_STABLE_0_ID = 207;
		public static final long DOOR_3_PANEL_HB_0_ID = 208;
		public static final long DOOR_3_PANEL_HB_ID = 209;
		public static final long DOOR_3_PGT_HB_ID = 210;
		public static final long DOOR_4_PANEL_CARVE_7_ID = 211;
		public static final long DOOR_4_PANEL_CARVE_9_ID = 212;
		public static final long DOOR_4_PANEL_HB_0_ID = 213;
		public static final long DOOR_4_PANEL_HB_ID = 214;
		public static final long DOOR_4_PANEL_ID = 215;
		public static final long DOOR_4_PANEL_STABLE_ID = 216;
		public static final long DOOR_5_PANEL_HB_ID = 217;
		public static final long DOOR_6_PANEL_ID = 218;
		public static final long DOOR_8_PANEL_ID = 219;
		public static final long DOOR_BOSCHENDAL_ID = 220;
		public static final long DOOR_CAPE_DUTCH_0_ID = 221;
		public static final long DOOR_CAPE_DUTCH_ID = 222;
		public static final long DOOR_CARVE_10_ID = 223;
		public static final long DOOR_CARVE_12_ID = 224;
		public static final long DOOR_CARVE_14_ID = 225;
		public static final long DOOR_CARVE_4_ID = 226;
		public static final long DOOR_CARVE_7_ID = 227;
		public static final long DOOR_CARVE_8_ID = 228;
		public static final long DOOR_CARVE_9_ID = 229;
		/**
		 * Each CDSPL entry is the CDSL entry with the same figure plus three: 3120 is 230 and 233,
		 * 3515 is 231 and 234, 4115 is 232 and 235.
		 */
		public static final long DOOR_CDSL3120_ID = 230;
		public static final long DOOR_CDSL3515_ID = 231;
		public static final long DOOR_CDSL4115_ID = 232;
		public static final long DOOR_CDSPL3120_ID = 233;
		public static final long DOOR_CDSPL3515_ID = 234;
		public static final long DOOR_CDSPL4115_ID = 235;
		public static final long DOOR_COMMERCIAL_VENEER_ID = 236;
		public static final long DOOR_COTTAGE_ID = 237;
		/**
		 * Each CSDPL entry is the CSDL entry with the same figure plus five. For example, CSDL24
		 * is 240 and CSDPL24 is 245, and the two runs together fill 238 to 247.
		 */
		public static final long DOOR_CSDL18_ID = 238;
		public static final long DOOR_CSDL21_ID = 239;
		public static final long DOOR_CSDL24_ID = 240;
		public static final long DOOR_CSDL30_ID = 241;
		public static final long DOOR_CSDL36_ID = 242;
		public static final long DOOR_CSDPL18_ID = 243;
		public static final long DOOR_CSDPL21_ID = 244;
		public static final long DOOR_CSDPL24_ID = 245;
		public static final long DOOR_CSDPL30_ID = 246;
		public static final long DOOR_CSDPL36_ID = 247;
		/**
		 * The six DIFSD entries take 248 to 253 and rise with the figure before P.
		 */
		public static final long DOOR_DIFSD16P_12_ID = 248;
		public static final long DOOR_DIFSD24P_12_ID = 249;
		public static final long DOOR_DIFSD25P_12_ID = 250;
		public static final long DOOR_DIFSD26P_12_ID = 251;
		public static final long DOOR_DIFSD30P_12_ID = 252;
		public static final long DOOR_DIFSD31P_12_ID = 253;
		public static final long DOOR_G1_DOUBLE_1210_ID = 254;
		public static final long DOOR_G1_DOUBLE_1612_ID = 255;
		public static final long DOOR_G1_ID = 256;
		public static final long DOOR_G12_ID = 257;
		public static final long DOOR_G2_DOUBLE_1210_ID = 258;
		public static final long DOOR_G2_DOUBLE_1612_ID = 259;
		public static final long DOOR_G2_ID = 260;
		public static final long DOOR_G8_DOUBLE_1210_ID = 261;
		public static final long DOOR_G8_DOUBLE_1612_ID = 262;
		public static final long DOOR_G9_ID = 263;
		public static final long DOOR_G9_STABLE_ID = 264;
		public static final long DOOR_GLASS_TOP_DOUBLE_1210_ID = 265;
		public static final long DOOR_GLASS_TOP_DOUBLE_1612_ID = 266;
		public static final long DOOR_GLASS_TOP_ID = 267;
		public static final long DOOR_HAPPY_DOUBLE_1210_ID = 268;
		public static final long DOOR_HAPPY_DOUBLE_1612_ID = 269;
		public static final long DOOR_HAPPY_ID = 270;
		public static final long DOOR_HOLLOW_CORE_MASONITE_ID = 271;
		public static final long DOOR_HOLLOW_CORE_VENEER_ID = 272;
		public static final long DOOR_HORIZONTAL_ID = 273;
		public static final long DOOR_HORIZONTAL_STABLE_ID = 274;
		public static final long DOOR_IVT_NO4_MARINE_PLY_ID = 275;
		public static final long DOOR_IVT_NO7_MARINE_PLY_ID = 276;
		public static final long DOOR_IVT_NO8_MARINE_PLY_ID = 277;
		public static final long DOOR_LOUVRE__ID = 278;
		public static final long DOOR_MASONITE_ID = 279;
		public static final long DOOR_MDF___CANTEBURY_ID = 280;
		public static final long DOOR_MDF___CLASSIQUE_ID = 281;
		public static final long DOOR_MDF___COLONIST_ID = 282;
		public static final long DOOR_MDF___ELEGANCE_ID = 283;
		public static final long DOOR_MDF___HORIZONTAL_ID = 284;
		public static final long DOOR_MDF___SD16_ID = 285;
		public static final long DOOR_NEDERBURG_ID = 286;
		/**
		 * The PD entries run 287 to 360, interleaving the plain, S, sized and multi-door variants,
		 * all in the one-per-line sequence of the block.
		 */
		public static final long DOOR_PD10_ID = 287;
		public static final long DOOR_PD10S_ID = 288;
		public static final long DOOR_PD11_1210_ID = 289;
		public static final long DOOR_PD11_1612_ID = 290;
		/**
		 * The four 813MM variants of PD11 (291 to 294) rise with the door count 3, 4, 5, 6. The
		 * PD12, PD3, PD4 and PD6 families use the same layout, for example PD3 at 325 to 328.
		 */
		public static final long DOOR_PD11_813MM_3_DOOR_ID = 291;
		public static final long DOOR_PD11_813MM_4_DOOR_ID = 292;
		public static final long DOOR_PD11_813MM_5_DOOR_ID = 293;
		public static final long DOOR_PD11_813MM_6_DOOR_ID = 294;
		public static final long DOOR_PD11_ID = 295;
		public static final long DOOR_PD12_1210_ID = 296;
		public static final long DOOR_PD12_1612_ID = 297;
		public static final long DOOR_PD12_611MM_3_DOOR_ID = 298;
		public static final long DOOR_PD12_611MM_5_DOOR_ID = 299;
		public static final long DOOR_PD12_813MM_3_DOOR_ID = 300;
		public static final long DOOR_PD12_813MM_4_DOOR_ID = 301;
		public static final long DOOR_PD12_813MM_5_DOOR_ID = 302;
		public static final long DOOR_PD12_813MM_6_DOOR_ID = 303;
		public static final long DOOR_PD12_ID = 304;
		public static final long DOOR_PD13_ID = 305;
		public static final long DOOR_PD13S_ID = 306;
		public static final long DOOR_PD14_ID = 307;
		public static final long DOOR_PD14S_ID = 308;
		public static final long DOOR_PD19_ID = 309;
		public static final long DOOR_PD1H_ID = 310;
		public static final long DOOR_PD1HS_ID = 311;
		public static final long DOOR_PD1S_ID = 312;
		public static final long DOOR_PD2_ID = 313;
		public static final long DOOR_PD20_ID = 314;
		public static final long DOOR_PD22_ID = 315;
		public static final long DOOR_PD24_ID = 316;
		public static final long DOOR_PD26_ID = 317;
		public static final long DOOR_PD26E_ID = 318;
		public static final long DOOR_PD28_ID = 319;
		public static final long DOOR_PD2S_ID = 320;
		public static final long DOOR_PD3_1210_ID = 321;
		public static final long DOOR_PD3_1612_ID = 322;
		public static final long DOOR_PD3_611MM_3_DOOR_ID = 323;
		public static final long DOOR_PD3_611MM_5_DOOR_ID = 324;
		public static final long DOOR_PD3_813MM_3_DOOR_ID = 325;
		public static final long DOOR_PD3_813MM_4_DOOR_ID = 326;
		public static final long DOOR_PD3_813MM_5_DOOR_ID = 327;
		public static final long DOOR_PD3_813MM_6_DOOR_ID = 328;
		public static final long DOOR_PD3_ID = 329;
		public static final long DOOR_PD30_ID = 330;
		public static final long DOOR_PD4_1210_ID = 331;
		public static final long DOOR_PD4_1612_ID = 332;
		public static final long DOOR_PD4_813MM_3_DOOR_ID = 333;
		public static final long DOOR_PD4_813MM_4_DOOR_ID = 334;
		public static final long DOOR_PD4_813MM_5_DOOR_ID = 335;
		public static final long DOOR_PD4_813MM_6_DOOR_ID = 336;
		public static final long DOOR_PD4_ID = 337;
		public static final long DOOR_PD46_ID = 338;
		public static final long DOOR_PD48_ID = 339;
		public static final long DOOR_PD5_ID = 340;
		public static final long DOOR_PD56_ID = 341;
		public static final long DOOR_PD58_ID = 342;
		public static final long DOOR_PD5S_ID = 343;
		public static final long DOOR_PD6_1210_ID = 344;
		public static final long DOOR_PD6_611MM_3_DOOR_ID = 345;
		public static final long DOOR_PD6_611MM_5_DOOR_ID = 346;
		public static final long DOOR_PD6_813MM_3_DOOR_ID = 347;
		public static final long DOOR_PD6_813MM_4_DOOR_ID = 348;
		public static final long DOOR_PD6_813MM_5_DOOR_ID = 349;
		public static final long DOOR_PD6_813MM_6_DOOR_ID = 350;
		public static final long DOOR_PD6_ID = 351;
		public static final long DOOR_PD60_ID = 352;
		public static final long DOOR_PD61612_ID = 353;
		public static final long DOOR_PD7_ID = 354;
		public static final long DOOR_PD73_ID = 355;
		public static final long DOOR_PD74_ID = 356;
		public static final long DOOR_PD8_ID = 357;
		public static final long DOOR_PD8S_ID = 358;
		public static final long DOOR_PD9_ID = 359;
		public static final long DOOR_PD9S_ID = 360;
		public static final long DOOR_REGENCY_ID = 361;
		public static final long DOOR_S_PANEL_STABLE_ID = 362;
		public static final long DOOR_SAPELE_VENEER_ID = 363;
		/**
		 * The SD entries run 364 to 438. Variants ending OX and XO sit next to each other, with XO
		 * being OX plus one, for example 1521OX at 374 and 1521XO at 375.
		 */
		public static final long DOOR_SD10_1210_ID = 364;
		public static final long DOOR_SD10_1612_ID = 365;
		public static final long DOOR_SD10_ID = 366;
		public static final long DOOR_SD11_1210_ID = 367;
		public static final long DOOR_SD11_1612_ID = 368;
		public static final long DOOR_SD11_ID = 369;
		public static final long DOOR_SD12_ID = 370;
		public static final long DOOR_SD14_ID = 371;
		public static final long DOOR_SD14S_ID = 372;
		public static final long DOOR_SD15_ID = 373;
		public static final long DOOR_SD1521OX_ID = 374;
		public static final long DOOR_SD1521XO_ID = 375;
		public static final long DOOR_SD16_ID = 376;
		public static final long DOOR_SD16P_15_ID = 377;
		public static final long DOOR_SD16P_ID = 378;
		public static final long DOOR_SD16S_ID = 379;
		public static final long DOOR_SD17_ID = 380;
		public static final long DOOR_SD18_ID = 381;
		public static final long DOOR_SD1821OX_ID = 382;
		public static final long DOOR_SD1821XO_ID = 383;
		public static final long DOOR_SD18S_ID = 384;
		public static final long DOOR_SD19_ID = 385;
		public static final long DOOR_SD19S_ID = 386;
		public static final long DOOR_SD2_1612_ID = 387;
		public static final long DOOR_SD2_ID = 388;
		public static final long DOOR_SD20_1210_ID = 389;
		public static final long DOOR_SD20_1612_ID = 390;
		public static final long DOOR_SD20_ID = 391;
		public static final long DOOR_SD2021OX_ID = 392;
		public static final long DOOR_SD2021XO_ID = 393;
		public static final long DOOR_SD21_ID = 394;
		public static final long DOOR_SD2121OX_ID = 395;
		public static final long DOOR_SD2121XO_ID = 396;
		public static final long DOOR_SD22_1210_ID = 397;
		public static final long DOOR_SD22_1612_ID = 398;
		public static final long DOOR_SD22_ID = 399;
		public static final long DOOR_SD23_1210_ID = 400;
		public static final long DOOR_SD23_1612_ID = 401;
		public static final long DOOR_SD23_ID = 402;
		public static final long DOOR_SD24_ID = 403;
		public static final long DOOR_SD2421OX_ID = 404;
		public static final long DOOR_SD2421XO_ID = 405;
		public static final long DOOR_SD24P_15_ID = 406;
		public static final long DOOR_SD24P_ID = 407;
		public static final long DOOR_SD25_ID = 408;
		public static final long DOOR_SD25P_15_ID = 409;
		public static final long DOOR_SD25P_ID = 410;
		public static final long DOOR_SD26_ID = 411;
		public static final long DOOR_SD26P_15_ID = 412;
		public static final long DOOR_SD26P_ID = 413;
		public static final long DOOR_SD2721OX_ID = 414;
		public static final long DOOR_SD2721XO_ID = 415;
		public static final long DOOR_SD2S_ID = 416;
		public static final long DOOR_SD30_ID = 417;
		public static final long DOOR_SD3021OX_ID = 418;
		public static final long DOOR_SD3021OXXO_ID = 419;
		public static final long DOOR_SD3021XO_ID = 420;
		public static final long DOOR_SD30P_15_ID = 421;
		public static final long DOOR_SD30P_ID = 422;
		public static final long DOOR_SD31_ID = 423;
		public static final long DOOR_SD31P_15_ID = 424;
		public static final long DOOR_SD31P_ID = 425;
		public static final long DOOR_SD3621OXXO_ID = 426;
		public static final long DOOR_SD40_ID = 427;
		public static final long DOOR_SD41_ID = 428;
		public static final long DOOR_SD42_ID = 429;
		public static final long DOOR_SD4221OXXO_ID = 430;
		public static final long DOOR_SD43_ID = 431;
		public static final long DOOR_SD4821OXXO_ID = 432;
		public static final long DOOR_SD5421OXXO_ID = 433;
		public static final long DOOR_SD6_ID = 434;
		public static final long DOOR_SD6021OXXO_ID = 435;
		public static final long DOOR_SD7_1210_ID = 436;
		public static final long DOOR_SD7_1612_ID = 437;
		public static final long DOOR_SD7_ID = 438;
		public static final long DOOR_TOWNHOUSE_ID = 439;
		/**
		 * In each VSD pair ending LH and RH, RH is LH plus one and LH is even. For example, VSD18
		 * is 440 and 441, and VSD44TS is 466 and 467.
		 */
		public static final long DOOR_VSD18_LH_ID = 440;
		public static final long DOOR_VSD18_RH_ID = 441;
		public static final long DOOR_VSD18SP_LH_ID = 442;
		public static final long DOOR_VSD18SP_RH_ID = 443;
		public static final long DOOR_VSD24_LH_ID = 444;
		public static final long DOOR_VSD24_RH_ID = 445;
		public static final long DOOR_VSD24SP_LH_ID = 446;
		public static final long DOOR_VSD24SP_RH_ID = 447;
		public static final long DOOR_VSD26SPTS_LH_ID = 448;
		public static final long DOOR_VSD26SPTS_RH_ID = 449;
		public static final long DOOR_VSD26TS_LH_ID = 450;
		public static final long DOOR_VSD26TS_RH_ID = 451;
		public static final long DOOR_VSD30_LH_ID = 452;
		public static final long DOOR_VSD30_RH_ID = 453;
		public static final long DOOR_VSD30SP_LH_ID = 454;
		public static final long DOOR_VSD30SP_RH_ID = 455;
		public static final long DOOR_VSD31CO_ID = 456;
		public static final long DOOR_VSD31SPCO_ID = 457;
		public static final long DOOR_VSD36CO_ID = 458;
		public static final long DOOR_VSD36SPCO_ID = 459;
		public static final long DOOR_VSD36SPTS_LH_ID = 460;
		public static final long DOOR_VSD36SPTS_RH_ID = 461;
		public static final long DOOR_VSD36TS_LH_ID = 462;
		public static final long DOOR_VSD36TS_RH_ID = 463;
		public static final long DOOR_VSD44SPTS_LH_ID = 464;
		public static final long DOOR_VSD44SPTS_RH_ID = 465;
		public static final long DOOR_VSD44TS_LH_ID = 466;
		public static final long DOOR_VSD44TS_RH_ID = 467;
		public static final long DOOR_VSD46SPTSCO_ID = 468;
		public static final long DOOR_VSD46TSCO_ID = 469;
		public static final long DOOR_VSD48CO_ID = 470;
		public static final long DOOR_VSD48SPCO_ID = 471;
		/**
		 * Each VSF figure has a G1 entry and an SP entry, with SP being G1 plus one: 1950 is 472
		 * and 473, and 5040 is 484 and 485.
		 */
		public static final long DOOR_VSF1950G1_ID = 472;
		public static final long DOOR_VSF1950SP_ID = 473;
		public static final long DOOR_VSF2560G1_ID = 474;
		public static final long DOOR_VSF2560SP_ID = 475;
		public static final long DOOR_VSF3180G1_ID = 476;
		public static final long DOOR_VSF3180SP_ID = 477;
		public static final long DOOR_VSF3390G1_ID = 478;
		public static final long DOOR_VSF3390SP_ID = 479;
		public static final long DOOR_VSF3820G1_ID = 480;
		public static final long DOOR_VSF3820SP_ID = 481;
		public static final long DOOR_VSF4190G1_ID = 482;
		public static final long DOOR_VSF4190SP_ID = 483;
		public static final long DOOR_VSF5040G1_ID = 484;
		public static final long DOOR_VSF5040SP_ID = 485;
		/**
		 * The three WDSD entries take 486 to 488 and the five WSD entries take 489 to 493. WSD_36
		 * closes the door range at 493.
		 */
		public static final long DOOR_WDSD3120_ID = 486;
		public static final long DOOR_WDSD3515_ID = 487;
		public static final long DOOR_WDSD4115_ID = 488;
		public static final long DOOR_WSD_18_ID = 489;
		public static final long DOOR_WSD_21_ID = 490;
		public static final long DOOR_WSD_24_ID = 491;
		public static final long DOOR_WSD_30_ID = 492;
		public static final long DOOR_WSD_36_ID = 493;
		
		/**
		 * In this class every WINDOW constant lies between 500 and 1087, and no other group uses
		 * that range. Declaration order does not follow value: the lowest window, WE1_345_584 at
		 * 500, is declared further down the block. The tabs after long are only spacing.
		 */
		public static final long		WINDOW_WE2_345L_1128_ID = 501;
		public static final long		WINDOW_WE2_345R_1128_ID = 502;
		public static final long		WINDOW_WE22_345_1128_ID = 503;
		public static final long		WINDOW_WE3_345_1672_ID = 504;
		public static final long		WINDOW_WE4_345_2216_ID = 505;
		/**
		 * The WD entries take 506 to 511 in declaration order, right after the WE entries 500 to
		 * 505.
		 */
		public static final long		WINDOW_WD1_584_ID = 506;
		public static final long		WINDOW_WD2L_1128_ID = 507;
		public static final long		WINDOW_WD2R_1128_ID = 508;
		public static final long		WINDOW_WD22_1128_ID = 509;
		public static final long		WINDOW_WD3_1672_ID = 510;
		public static final long		WINDOW_WD4_2216_ID = 511;
		/**
		 * Each five-entry F block is the previous one plus five: WC1F to WC4F take 512 to 516, the
		 * WB entries take 517 to 521, and the WA entries take 522 to 526. For example, WC3F is
		 * 515, WB3F is 520 and WA3F is 525.
		 */
		public static final long		WINDOW_WC1F_584_ID = 512;
		public static final long		WINDOW_WC2FL_1128_ID = 513;
		public static final long		WINDOW_WC2FR_1128_ID = 514;
		public static final long		WINDOW_WC3F_1672_ID = 515;
		public static final long		WINDOW_WC4F_2216_ID = 516;
		public static final long		WINDOW_WB1F_584_ID = 517;
		public static final long		WINDOW_WB2FL_1128_ID = 518;
		public static final long		WINDOW_WB2FR_1128_ID = 519;
		public static final long		WINDOW_WB3F_1672_ID = 520;
		public static final long		WINDOW_WB4F_2216_ID = 521;
		public static final long		WINDOW_WA1F_584_ID = 522;
		public static final long		WINDOW_WA2FL_1128_ID = 523;
		public static final long		WINDOW_WA2FR_1128_ID = 524;
		public static final long		WINDOW_WA3F_1672_ID = 525;
		public static final long		WINDOW_WA4F_2216_ID = 526;
		/**
		 * The non-F WC, WB and WA entries follow from 527, and the WA entries carrying 18 take 545
		 * to 550. The layout of each letter block is shown by its IDs: WB22 is 536 and WB4 is 538.
		 */
		public static final long		WINDOW_WC1L_R_584_ID = 527;
		public static final long		WINDOW_WC2L_1128_ID = 528;
		public static final long		WINDOW_WC2R_1128_ID = 529;
		public static final long		WINDOW_WC22_1128_ID = 530;
		public static final long		WINDOW_WC3_1672_ID = 531;
		public static final long		WINDOW_WC4_2216_ID = 532;
		public static final long		WINDOW_WB1L_R_584_ID = 533;
		public static final long		WINDOW_WB2L_1128_ID = 534;
		public static final long		WINDOW_WB2R_1128_ID = 535;
		public static final long		WINDOW_WB22_1128_ID = 536;
		public static final long		WINDOW_WB4_2216_ID = 538;
		public static final long		WINDOW_WA1L_R_584_ID = 539;
		public static final long		WINDOW_WA2L_1128_ID = 540;
		public static final long		WINDOW_WA2R_1128_ID = 541;
		public static final long		WINDOW_WA22_1128_ID = 542;
		public static final long		WINDOW_WA22_18_1128_ID = 548;
		public static final long		WINDOW_WA3_1672_ID = 543;
		public static final long		WINDOW_WA3_18_1672_ID = 549;
		public static final long		WINDOW_WA4_2216_ID = 544;
		public static final long		WINDOW_WA4_18_2216_ID = 550;
		public static final long		WINDOW_WA1_18L_R_584_ID = 545;
		public static final long		WINDOW_WA2_18L_1128_ID = 546;
		public static final long		WINDOW_WA2_18R_1128_ID = 547;
		/**
		 * WE1_345_584 is declared here, but with 500 it is the lowest window value and sits in
		 * numeric order just before WE2_345L_1128 (501) at the top of the block.
		 */
		public static final long		WINDOW_WE1_345_584_ID = 500;
		/**
		 * Each SP window in this run is its plain counterpart plus 53, wherever both are declared.
		 * For example, WE1 is 500 and WE1SP is 553, WD22 is 509 and WD22SP is 562, and WA4_18 is
		 * 550 and WA4SP_18 is 603.
		 */
		public static final long		WINDOW_WE1SP_345_584_ID = 553;
		public static final long		WINDOW_WE2SP_345_1128_ID = 554;
		public static final long		WINDOW_WE2SPR_345_1128_ID = 555;
		public static final long		WINDOW_WE22SP_345_1128_ID = 556;
		public static final long		WINDOW_WE3SP_345_1672_ID = 557;
		public static final long		WINDOW_WE4SP_345_2216_ID = 558;
		public static final long		WINDOW_WD1SP_584_ID = 559;
		public static final long		WINDOW_WD2SPL_1128_ID = 560;
		public static final long		WINDOW_WD2SPR_1128_ID = 561;
		public static final long		WINDOW_WD22SP_1128_ID = 562;
		public static final long		WINDOW_WD3SP_1672_ID = 563;
		public static final long		WINDOW_WD4SP_2216_ID = 564;
		public static final long		WINDOW_WC1FSP_584_ID = 565;
		public static final long		WINDOW_WC2FSPL_1128_ID = 566;
		public static final long		WINDOW_WC2FSPR_1128_ID = 567;
		public static final long		WINDOW_WC3FSP_1672_ID = 568;
		public static final long		WINDOW_WC4FSP_2216_ID = 569;
		public static final long		WINDOW_WB1FSP_584_ID = 570;
		public static final long		WINDOW_WB2FSPL_1128_ID = 571;
		public static final long		WINDOW_WB2FSPR_1128_ID = 572;
		public static final long		WINDOW_WB3FSP_1672_ID = 573;
		public static final long		WINDOW_WB4FSP_2216_ID = 574;
		public static final long		WINDOW_WA1FSP_584_ID = 575;
		public static final long		WINDOW_WA2FSPL_1128_ID = 576;
		public static final long		WINDOW_WA2FSPR_1128_ID = 577;
		public static final long		WINDOW_WA3FSP_1672_ID = 578;
		public static final long		WINDOW_WA4FSP_2216_ID = 579;
		public static final long		WINDOW_WC1SPL_R_584_ID = 580;
		public static final long		WINDOW_WC2SPL_1128_ID = 581;
		public static final long		WINDOW_WC2SPR_1128_ID = 582;
		public static final long		WINDOW_WC22SP_1128_ID = 583;
		public static final long		WINDOW_WC3SP_1672_ID = 584;
		public static final long		WINDOW_WC4SP_2216_ID = 585;
		public static final long		WINDOW_WB1SPL_R_584_ID = 586;
		public static final long		WINDOW_WB2SPL_1128_ID = 587;
		public static final long		WINDOW_WB2SPR_1128_ID = 588;
		public static final long		WINDOW_WB22SP_1128_ID = 589;
		public static final long		WINDOW_WB3SP_1672_ID = 590;
		public static final long		WINDOW_WB4SP_2216_ID = 591;
		public static final long		WINDOW_WA1SPL_R_584_ID = 592;
		public static final long		WINDOW_WA2SPL_1128_ID = 593;
		public static final long		WINDOW_WA2SPR_1128_ID = 594;
		public static final long		WINDOW_WA22SP_1128_ID = 595;
		public static final long		WINDOW_WA3SP_1672_ID = 596;
		public static final long		WINDOW_WA4SP_2216_ID = 597;
		public static final long		WINDOW_WA1SP_18L_R_584_ID = 598;
		public static final long		WINDOW_WA2SP_18L_1128_ID = 599;
		public static final long		WINDOW_WA2SP_18R_1128_ID = 600;
		public static final long		WINDOW_WA22SP_18_1128_ID = 601;
		public static final long		WINDOW_WA3SP_18_1672_ID = 602;
		public static final long		WINDOW_WA4SP_18_2216_ID = 603;
		/**
		 * The entries from here to the M series cover 606 to 644 but are declared out of numeric
		 * order. For example, WR1_584 (606) is lower than WR3_L_R_1672 (607) but is declared nine
		 * lines after it.
		 */
		public static final long		WINDOW_WR3_L_R_1672_ID = 607;
		public static final long		WINDOW_WR33_1672_ID = 608;
		public static final long		WINDOW_WR4_2216_ID = 610;
		public static final long		WINDOW_WS1_584_ID = 611;
		public static final long		WINDOW_WT2L_R_1128_ID = 616;
		public static final long		WINDOW_WT22_1834_ID = 619;
		public static final long		WINDOW_WR2L_R_1128_ID = 609;
		public static final long		WINDOW_WJ2L_R_1834_ID = 640;
		public static final long		WINDOW_WJ3L_R_2216_ID = 641;
		public static final long		WINDOW_WR1_584_ID = 606;
		public static final long		WINDOW_WS2L_R_1128_ID = 613;
		public static final long		WINDOW_WS3L_R_1672_ID = 612;
		public static final long		WINDOW_WS22_1834_ID = 614;
		public static final long		WINDOW_WT1_584_ID = 615;
		public static final long		WINDOW_WT3L_R_1672_ID = 618;
		public static final long		WINDOW_WK1D_584_ID = 617;
		public static final long		WINDOW_WK1D_937_ID = 642;
		public static final long		WINDOW_WH2L_R_1834_ID = 637;
		public static final long		WINDOW_WT33_2216_ID = 620;
		public static final long		WINDOW_WU1_584_ID = 621;
		public static final long		WINDOW_WG1_937_ID = 633;
		public static final long		WINDOW_WG2L_R_1834_ID = 634;
		public static final long		WINDOW_WG3L_R_2216_ID = 635;
		public static final long		WINDOW_WF1_937_ID = 630;
		public static final long		WINDOW_WF2L_R_1834_ID = 631;
		public static final long		WINDOW_WF3L_R_2216_ID = 632;
		public static final long		WINDOW_WJ1_937_ID = 639;
		public static final long		WINDOW_WH3L_R_2216_ID = 638;
		public static final long		WINDOW_WH15L_5_1500_ID = 622;
		public static final long		WINDOW_WI15L_R_1500_ID = 623;
		public static final long		WINDOW_WI1_937_ID = 624;
		public static final long		WINDOW_WI2L_R_1834_ID = 625;
		public static final long		WINDOW_WI3L_R_2245_ID = 626;
		public static final long		WINDOW_WK2L_R_1834_ID = 643;
		public static final long		WINDOW_WE1_937_ID = 627;
		public static final long		WINDOW_WE2L_R_1834_ID = 628;
		public static final long		WINDOW_WE3L_R_2216_ID = 629;
		public static final long		WINDOW_WH1_937_ID = 636;
		/**
		 * The M series takes 645 to 658, and the VB variants do not keep a fixed offset from the
		 * plain ones: MC9 is 645 and MC9VB is 649, while MC1 is 646 and MC1VB is 648.
		 */
		public static final long		WINDOW_MC9_937_ID = 645;
		public static final long		WINDOW_MC1_584_ID = 646;
		public static final long		WINDOW_MC9VB_937_ID = 649;
		public static final long		WINDOW_MC12VB_1200_ID = 650;
		public static final long		WINDOW_MA6_584_ID = 651;
		public static final long		WINDOW_MA9_937_ID = 652;
		public static final long		WINDOW_MJ6_584_ID = 653;
		public static final long		WINDOW_MJ12_1200_ID = 654;
		public static final long		WINDOW_MC1VB_584_ID = 648;
		public static final long		WINDOW_MC12_1200_ID = 647;
		public static final long		WINDOW_MA6VB_584_ID = 655;
		public static final long		WINDOW_MA9VB_937_ID = 656;
		public static final long		WINDOW_MJ12VB_1200_ID = 658;
		public static final long		WINDOW_MJ6VB_584_ID = 657;
		public static final long		WINDOW_WK3L_R_2216_ID = 644;
		/**
		 * Each WMS entry ending C is the entry ending V with the same figure plus eight. For
		 * example, 25V is 665 and 25C is 673, and 15V is 661 and 15C is 669. Together they fill
		 * 661 to 676.
		 */
		public static final long		WINDOW_WMS1V_689_ID = 662;
		public static final long		WINDOW_WMS15V_689_ID = 661;
		public static final long		WINDOW_WMS3V_989_ID = 663;
		public static final long		WINDOW_WMS5V_1139_ID = 664;
		public static final long		WINDOW_WMS25V_1344_ID = 665;
		public static final long		WINDOW_WMS2V_789_ID = 666;
		public static final long		WINDOW_WMS4V_989_ID = 667;
		public static final long		WINDOW_WMS6V_1139_ID = 668;
		public static final long		WINDOW_WMS1C_689_ID = 670;
		public static final long		WINDOW_WMS3C_989_ID = 671;
		public static final long		WINDOW_WMS5C_1139_ID = 672;
		public static final long		WINDOW_WMS25C_1344_ID = 673;
		public static final long		WINDOW_WMS2C_789_ID = 674;
		public static final long		WINDOW_WMS4C_989_ID = 675;
		public static final long		WINDOW_WMS6C_1139_ID = 676;
		public static final long		WINDOW_WMS15C_689_ID = 669;
		/**
		 * In the SS entries, VIC is CD plus ten for the same figure. For example, SS5CD is 686 and
		 * SS5VIC is 696. The FG entries take 700 to 708.
		 */
		public static final long		WINDOW_SS1FG_803_ID = 700;
		public static final long		WINDOW_SS1VIC_803_ID = 690;
		public static final long		WINDOW_SS15CD_803_ID = 681;
		public static final long		WINDOW_SS15FG_803_ID = 701;
		public static final long		WINDOW_SS15VIC_803_ID = 691;
		public static final long		WINDOW_SS1CD_803_ID = 680;
		public static final long		WINDOW_SS2CD_902_ID = 682;
		public static final long		WINDOW_SS2FG_902_ID = 702;
		public static final long		WINDOW_SS2VIC_902_ID = 692;
		public static final long		WINDOW_SS25CD_1606_ID = 683;
		public static final long		WINDOW_SS25VIC_1606_ID = 693;
		public static final long		WINDOW_SS3CD_1105_ID = 684;
		public static final long		WINDOW_SS3FG_1105_ID = 703;
		public static final long		WINDOW_SS3VIC_1105_ID = 694;
		public static final long		WINDOW_SS4CD_1105_ID = 685;
		public static final long		WINDOW_SS4FG_1105_ID = 704;
		public static final long		WINDOW_SS4VIC_1105_ID = 695;
		public static final long		WINDOW_SS5CD_1253_ID = 686;
		public static final long		WINDOW_SS5FG_1253_ID = 705;
		public static final long		WINDOW_SS5VIC_1253_ID = 696;
		public static final long		WINDOW_SS6CD_1253_ID = 687;
		public static final long		WINDOW_SS6FG_1253_ID = 706;
		public static final long		WINDOW_SS6VIC_1253_ID = 697;
		public static final long		WINDOW_SS7CD_607_ID = 688;
		public static final long		WINDOW_SS7FG_607_ID = 707;
		public static final long		WINDOW_SS7VIC_607_ID = 698;
		public static final long		WINDOW_SS8CD_607_ID = 689;
		public static final long		WINDOW_SS8FG_607_ID = 708;
		public static final long		WINDOW_SS8VIC_607_ID = 699;
		/**
		 * In the SMS entries, VIC is CD plus ten and FG is CD plus twenty for the same figure. For
		 * example, SMS4CD is 716, SMS4VIC is 726 and SMS4FG is 736, which gives three blocks 711
		 * to 720, 721 to 730 and 731 to 740.
		 */
		public static final long		WINDOW_SMS1FG_794_ID = 731;
		public static final long		WINDOW_SMS1VIC_794_ID = 721;
		public static final long		WINDOW_SMS15CD_794_ID = 712;
		public static final long		WINDOW_SMS1CD_794_ID = 711;
		public static final long		WINDOW_SMS2CD_898_ID = 713;
		public static final long		WINDOW_SMS25CD_1590_ID = 714;
		public static final long		WINDOW_SMS3CD_1095_ID = 715;
		public static final long		WINDOW_SMS4CD_1095_ID = 716;
		public static final long		WINDOW_SMS5CD_1245_ID = 717;
		public static final long		WINDOW_SMS6CD_1245_ID = 718;
		public static final long		WINDOW_SMS7CD_594_ID = 719;
		public static final long		WINDOW_SMS8CD_894_ID = 720;
		public static final long		WINDOW_SMS15FG_794_ID = 732;
		public static final long		WINDOW_SMS2FG_898_ID = 733;
		public static final long		WINDOW_SMS25FG_1590_ID = 734;
		public static final long		WINDOW_SMS3FG_1095_ID = 735;
		public static final long		WINDOW_SMS4FG_1095_ID = 736;
		public static final long		WINDOW_SMS5FG_1245_ID = 737;
		public static final long		WINDOW_SMS6FG_1245_ID = 738;
		public static final long		WINDOW_SMS7FG_594_ID = 739;
		public static final long		WINDOW_SMS8FG_594_ID = 740;
		public static final long		WINDOW_SMS15VIC_794_ID = 722;
		public static final long		WINDOW_SMS2VIC_898_ID = 723;
		public static final long		WINDOW_SMS25VIC_1590_ID = 724;
		public static final long		WINDOW_SMS3VIC_1095_ID = 725;
		public static final long		WINDOW_SMS4VIC_1095_ID = 726;
		public static final long		WINDOW_SMS5VIC_1245_ID = 727;
		public static final long		WINDOW_SMS6VIC_1245_ID = 728;
		public static final long		WINDOW_SMS7VIC_594_ID = 729;
		public static final long		WINDOW_SMS8VIC_594_ID = 730;
		/**
		 * The STMS entries use three blocks, CD at 743 to 751, VIC at 752 to 760 and FG at 761 to
		 * 770, but the offsets between them are not uniform. For example, STMS3CD is 746, STMS3VIC
		 * is 755 (+9) and STMS3FG is 765 (+19).
		 */
		public static final long		WINDOW_STMS15CD_716_ID = 744;
		public static final long		WINDOW_STMS2CD_822_ID = 745;
		public static final long		WINDOW_STMS3CD_1018_ID = 746;
		public static final long		WINDOW_STMS4CD_1018_ID = 747;
		public static final long		WINDOW_STMS5CD_1168_ID = 748;
		public static final long		WINDOW_STMS6CD_1169_ID = 749;
		public static final long		WINDOW_STMS7CD_520_ID = 750;
		public static final long		WINDOW_STMS8CD_520_ID = 751;
		public static final long		WINDOW_STMS1CD_716_ID = 743;
		public static final long		WINDOW_STMS1FG_716_ID = 761;
		public static final long		WINDOW_STMS15FG_716_ID = 762;
		public static final long		WINDOW_STMS2FG_822_ID = 763;
		public static final long		WINDOW_STMS25FG_1440_ID = 764;
		public static final long		WINDOW_STMS3FG_1018_ID = 765;
		public static final long		WINDOW_STMS4FG_1018_ID = 766;
		public static final long		WINDOW_STMS5FG_1168_ID = 767;
		public static final long		WINDOW_STMS6FG_1169_ID = 768;
		public static final long		WINDOW_STMS7FG_520_ID = 769;
		public static final long		WINDOW_STMS8FG_520_ID = 770;
		public static final long		WINDOW_STMS15VIC_716_ID = 753;
		public static final long		WINDOW_STMS1VIC_716_ID = 752;
		public static final long		WINDOW_STMS25VIC_1440_ID = 754;
		public static final long		WINDOW_STMS3VIC_1018_ID = 755;
		public static final long		WINDOW_STMS4VIC_1018_ID = 756;
		public static final long		WINDOW_STMS5VIC_1168_ID = 757;
		public static final long		WINDOW_STMS6VIC_1169_ID = 758;
		public static final long		WINDOW_STMS7VIC_520_ID = 759;
		public static final long		WINDOW_STMS8VIC_520_ID = 760;
		/**
		 * The VS entries take 1060 to 1073 in three runs by leading figure: the 6 run at 1060 to
		 * 1064, the 9 run at 1065 to 1069 and the 12 run at 1070 to 1073. Within each run the ID
		 * rises with the trailing figure. VS69 (1060) is declared last, and 921_S6 (1069) is
		 * declared before 918 (1068).
		 */
		public static final long		WINDOW_VS612_600_ID = 1061;
		public static final long		WINDOW_VS615_600_ID = 1062;
		public static final long		WINDOW_VS618_600_ID = 1063;
		public static final long		WINDOW_VS621_S6_600_ID = 1064;
		public static final long		WINDOW_VS99_900_ID = 1065;
		public static final long		WINDOW_VS912_900_ID = 1066;
		public static final long		WINDOW_VS915_900_ID = 1067;
		public static final long		WINDOW_VS921_S6_900_ID = 1069;
		public static final long		WINDOW_VS918_900_ID = 1068;
		public static final long		WINDOW_VS1212_1200_ID = 1070;
		public static final long		WINDOW_VS1215_1200_ID = 1071;
		public static final long		WINDOW_VS1218_1200_ID = 1072;
		public static final long		WINDOW_VS1221_S6_1200_ID = 1073;
		public static final long		WINDOW_VS69_600_ID = 1060;
		/**
		 * The HS entries follow ID = 1076 + 3 × k + w. Here k is the position of the last two
		 * digits in 06, 09, 12, 15 (0 to 3) and w is the position of the first two in 12, 18, 24
		 * (0 to 2). For example, HS1812 gives 1076 + 6 + 1 = 1083.
		 */
		public static final long		WINDOW_HS1206_1200_ID = 1076;
		public static final long		WINDOW_HS1209_1200_ID = 1079;
		public static final long		WINDOW_HS1212_1200_ID = 1082;
		public static final long		WINDOW_HS1215_1200_ID = 1085;
		public static final long		WINDOW_HS1806_1800_ID = 1077;
		public static final long		WINDOW_HS1809_1800_ID = 1080;
		public static final long		WINDOW_HS1812_1800_ID = 1083;
		public static final long		WINDOW_HS1815_1800_ID = 1086;
		public static final long		WINDOW_HS2406_2400_ID = 1078;
		public static final long		WINDOW_HS2409_2400_ID = 1081;
		public static final long		WINDOW_HS2412_2400_ID = 1084;
		public static final long		WINDOW_HS2415_2400_ID = 1087;
		/**
		 * The PT, PTT and P4TT entries share 988 to 1027 and interleave, so neighbouring names can
		 * be far apart in value. For example, PT96 is 989 while PT99 is 997.
		 */
		public static final long		WINDOW_PT99_900_ID = 997;
		public static final long		WINDOW_PT912_900_ID = 1005;
		public static final long		WINDOW_PT96_900_ID = 989;
		public static final long		WINDOW_PT69_600_ID = 996;
		public static final long		WINDOW_PT612_600_ID = 1004;
		public static final long		WINDOW_PT66_600_ID = 988;
		public static final long		WINDOW_PT129_1200_ID = 998;
		public static final long		WINDOW_PT1212_1200_ID = 1006;
		public static final long		WINDOW_PT126_1200_ID = 990;
		public static final long		WINDOW_PT159_1500_ID = 999;
		public static final long		WINDOW_PT1512_1500_ID = 1007;
		public static final long		WINDOW_PT156_1500_ID = 991;
		public static final long		WINDOW_PT189_1800_ID = 1001;
		public static final long		WINDOW_PT186_1800_ID = 992;
		public static final long		WINDOW_PT219_2100_ID = 1002;
		public static final long		WINDOW_PT216_2100_ID = 994;
		public static final long		WINDOW_PT249_2400_ID = 1003;
		public static final long		WINDOW_PT246_2400_ID = 995;
		public static final long		WINDOW_PTT189_1800_ID = 1000;
		public static final long		WINDOW_PTT1812_1800_ID = 1009;
		public static final long		WINDOW_PTT186_1800_ID = 993;
		public static final long		WINDOW_PTT1815_1800_ID = 1017;
		public static final long		WINDOW_PTT1818_1800_ID = 1024;
		public static final long		WINDOW_PTT2112_2100_ID = 1010;
		public static final long		WINDOW_PTT2115_2100_ID = 1018;
		public static final long		WINDOW_PTT2118_2100_ID = 1026;
		public static final long		WINDOW_PTT2412_2400_ID = 1011;
		public static final long		WINDOW_PTT2415_2400_ID = 1019;
		public static final long		WINDOW_PTT2418_2400_ID = 1027;
		public static final long		WINDOW_PTT1215_1200_ID = 1014;
		public static final long		WINDOW_PTT1218_1200_ID = 1022;
		public static final long		WINDOW_PTT1515_1500_ID = 1015;
		public static final long		WINDOW_PTT1518_1500_ID = 1023;
		public static final long		WINDOW_PTT615_600_ID = 1012;
		public static final long		WINDOW_PTT618_600_ID = 1020;
		public static final long		WINDOW_PTT915_900_ID = 1013;
		public static final long		WINDOW_PTT918_900_ID = 1021;
		public static final long		WINDOW_P4TT1812_1800_ID = 1008;
		public static final long		WINDOW_P4TT1815_1800_ID = 1016;
		public static final long		WINDOW_P4TT1818_1800_ID = 1025;
		/**
		 * The PS and PSS entries form rows of seven per trailing figure, starting at 1030, 1037,
		 * 1044 and 1051. For example, PS1212 (1038) is PS129 (1031) plus seven, and PSS2418 (1057)
		 * is PSS249 (1036) plus twenty-one.
		 */
		public static final long		WINDOW_PS69_600_ID = 1030;
		public static final long		WINDOW_PS612_600_ID = 1037;
		public static final long		WINDOW_PS615_600_ID = 1044;
		public static final long		WINDOW_PS618_600_ID = 1051;
		public static final long		WINDOW_PS129_1200_ID = 1031;
		public static final long		WINDOW_PS1212_1200_ID = 1038;
		public static final long		WINDOW_PS1215_1200_ID = 1045;
		public static final long		WINDOW_PS1218_1200_ID = 1052;
		public static final long		WINDOW_PS159_1500_ID = 1032;
		public static final long		WINDOW_PS1512_1500_ID = 1039;
		public static final long		WINDOW_PS1515_1500_ID = 1046;
		public static final long		WINDOW_PS1518_1500_ID = 1053;
		public static final long		WINDOW_PS189_1800_ID = 1034;
		public static final long		WINDOW_PS1812_1800_ID = 1041;
		public static final long		WINDOW_PS1815_1800_ID = 1047;
		public static final long		WINDOW_PS1818_1800_ID = 1054;
		public static final long		WINDOW_PSS189_1800_ID = 1033;
		public static final long		WINDOW_PSS1812_1800_ID = 1040;
		public static final long		WINDOW_PSS1815_1800_ID = 1048;
		public static final long		WINDOW_PSS1818_1800_ID = 1055;
		public static final long		WINDOW_PSS219_2100_ID = 1035;
		public static final long		WINDOW_PSS2112_2100_ID = 1042;
		public static final long		WINDOW_PSS2115_2100_ID = 1049;
		public static final long		WINDOW_PSS2118_2100_ID = 1056;
		public static final long		WINDOW_PSS249_2400_ID = 1036;
		public static final long		WINDOW_PSS2412_2400_ID = 1043;
		public static final long		WINDOW_PSS2415_2400_ID = 1050;
		public static final long		WINDOW_PSS2418_2400_ID = 1057;
		/**
		 * The SGW entries follow ID = 852 + 4 × j + i. Here i is the position of the first figure
		 * in 12, 15, 18, 21 and j is the position of the second in 90, 12, 15. For example,
		 * SGW1812 gives 852 + 4 + 2 = 858, and SGW2115 gives 852 + 8 + 3 = 863.
		 */
		public static final long		WINDOW_SGW1290L_R_1182_ID = 852;
		public static final long		WINDOW_SGW1212L_R_1182_ID = 856;
		public static final long		WINDOW_SGW1590L_R_1482_ID = 853;
		public static final long		WINDOW_SGW1512L_R_1482_ID = 857;
		public static final long		WINDOW_SGW1890L_R_1782_ID = 854;
		public static final long		WINDOW_SGW1812L_R_1782_ID = 858;
		public static final long		WINDOW_SGW2190L_R_2082_ID = 855;
		public static final long		WINDOW_SGW2112L_R_2082_ID = 859;
		public static final long		WINDOW_SGW1515L_R_1482_ID = 861;
		public static final long		WINDOW_SGW1815L_R_1782_ID = 862;
		public static final long		WINDOW_SGW2115L_R_2082_ID = 863;
		public static final long		WINDOW_SGW1215L_R_1182_ID = 860;
		/**
		 * The SD, SE, SF, SG and SH entries cover 866 to 897 in mixed declaration order. The SP
		 * variants of SD are declared among them but hold lower values (810 to 814).
		 */
		public static final long		WINDOW_SD1_545_ID = 866;
		public static final long		WINDOW_SD2L_R_1045_ID = 867;
		public static final long		WINDOW_SD3_1545_ID = 868;
		public static final long		WINDOW_SD4_2045_ID = 869;
		public static final long		WINDOW_SD1V_900_ID = 870;
		public static final long		WINDOW_SD2VL_R_1755_ID = 871;
		public static final long		WINDOW_SE1_545_ID = 872;
		/**
		 * The SP windows take consecutive blocks from 810 to 849: SD first at 810 to 814, then SC,
		 * SB, SA and finally the SA6 block at 845 to 849.
		 */
		public static final long		WINDOW_SD2SP_L_R_1045_ID = 811;
		public static final long		WINDOW_SD1SP_545_ID = 810;
		public static final long		WINDOW_SD22SP_1045_ID = 812;
		public static final long		WINDOW_SD3SP_1545_ID = 813;
		public static final long		WINDOW_SD4SP_2045_ID = 814;
		public static final long		WINDOW_SE3L_R_1545_ID = 874;
		public static final long		WINDOW_SE4_2045_ID = 875;
		public static final long		WINDOW_SE1V_900_ID = 876;
		public static final long		WINDOW_SF1_545_ID = 878;
		public static final long		WINDOW_SE2L_R_1045_ID = 873;
		public static final long		WINDOW_SE2VL_R_1755_ID = 877;
		public static final long		WINDOW_SF2VL_R_1755_ID = 889;
		public static final long		WINDOW_SF2VVL_R_1755_ID = 883;
		public static final long		WINDOW_SF4_2045_ID = 881;
		public static final long		WINDOW_SF1VV_900_ID = 882;
		public static final long		WINDOW_SF3L_R_1545_ID = 880;
		public static final long		WINDOW_SF1V_900_ID = 888;
		public static final long		WINDOW_SF2L_R_1045_ID = 879;
		public static final long		WINDOW_SG2L_R_1045_ID = 885;
		public static final long		WINDOW_SG4_2045_ID = 887;
		public static final long		WINDOW_SG1VVL_R_1755_ID = 895;
		public static final long		WINDOW_SG1VV_900_ID = 894;
		public static final long		WINDOW_SG3L_R_1545_ID = 886;
		public static final long		WINDOW_SG1_545_ID = 884;
		public static final long		WINDOW_SH2VVL_R_1755_ID = 897;
		public static final long		WINDOW_SH1_545_ID = 890;
		public static final long		WINDOW_SH1VV_900_ID = 896;
		public static final long		WINDOW_SH3L_R_1545_ID = 892;
		public static final long		WINDOW_SH4_2045_ID = 893;
		public static final long		WINDOW_SH2L_R_1045_ID = 891;
		/**
		 * The SMC, SMA and SMJ entries take 898 to 905, and each VB variant is its plain
		 * counterpart plus one, for example SMC9 at 898 and SMC9VB at 899.
		 */
		public static final long		WINDOW_SMC12_1200_ID = 900;
		public static final long		WINDOW_SMC12VB_1200_ID = 901;
		public static final long		WINDOW_SMC9_900_ID = 898;
		public static final long		WINDOW_SMC9VB_900_ID = 899;
		public static final long		WINDOW_SMJ12_1200_ID = 904;
		public static final long		WINDOW_SMJ12VB_1200_ID = 905;
		public static final long		WINDOW_SMA9VB_900_ID = 903;
		public static final long		WINDOW_SMA9_900_ID = 902;
		/**
		 * For the same suffix, each SA entry is the SB entry plus ten, and each SB entry is the SC
		 * entry plus ten, both for the plain and for the SP variants. For example, SC3F is 781,
		 * SB3F is 791 and SA3F is 801, and SC4FSP is 824, SB4FSP is 834 and SA4FSP is 844.
		 */
		public static final long		WINDOW_SA1FSP_545_ID = 840;
		public static final long		WINDOW_SA1F_545_ID = 798;
		public static final long		WINDOW_SA1L_R_545_ID = 793;
		public static final long		WINDOW_SA1SPL_R_545_ID = 835;
		public static final long		WINDOW_SA22SP_1045_ID = 837;
		public static final long		WINDOW_SA22_1045_ID = 795;
		public static final long		WINDOW_SA2FL_1045_ID = 799;
		public static final long		WINDOW_SA2FR_1045_ID = 800;
		public static final long		WINDOW_SA2FSPL_1045_ID = 841;
		public static final long		WINDOW_SA2FSPR_1045_ID = 842;
		public static final long		WINDOW_SA2L_R_1045_ID = 794;
		public static final long		WINDOW_SA2SPL_R_1045_ID = 836;
		public static final long		WINDOW_SA3FSP_1545_ID = 843;
		public static final long		WINDOW_SA3F_1545_ID = 801;
		public static final long		WINDOW_SA3SP_1545_ID = 838;
		public static final long		WINDOW_SA3_1545_ID = 796;
		public static final long		WINDOW_SA4FSP_2045_ID = 844;
		public static final long		WINDOW_SA4F_2045_ID = 802;
		public static final long		WINDOW_SA4SP_2045_ID = 839;
		public static final long		WINDOW_SA4_2045_ID = 797;
		/**
		 * Each SA6 entry is the SA entry with the matching suffix plus ten. For example, SA3 is
		 * 796 and SA63 is 806, SA22 is 795 and SA622 is 805, and SA3SP is 838 and SA63SP is 848.
		 */
		public static final long		WINDOW_SA61L_R_545_ID = 803;
		public static final long		WINDOW_SA61SPL_R_545_ID = 845;
		public static final long		WINDOW_SA622SP_1045_ID = 847;
		public static final long		WINDOW_SA622_1045_ID = 805;
		public static final long		WINDOW_SA62L_R_1045_ID = 804;
		public static final long		WINDOW_SA62SPL_R_1045_ID = 846;
		public static final long		WINDOW_SA63SP_1545_ID = 848;
		public static final long		WINDOW_SA63_1545_ID = 806;
		public static final long		WINDOW_SA64SP_2045_ID = 849;
		public static final long		WINDOW_SA64_2045_ID = 807;
		/**
		 * The plain SB entries fill 783 to 792 and the SP ones fill 825 to 834, each ten above the
		 * SC value with the same suffix.
		 */
		public static final long		WINDOW_SB1FSP_545_ID = 830;
		public static final long		WINDOW_SB1F_545_ID = 788;
		public static final long		WINDOW_SB1L_R_545_ID = 783;
		public static final long		WINDOW_SB1SPL_R_545_ID = 825;
		public static final long		WINDOW_SB22SP_1045_ID = 827;
		public static final long		WINDOW_SB22_1045_ID = 785;
		public static final long		WINDOW_SB2FL_1045_ID = 789;
		public static final long		WINDOW_SB2FR_1045_ID = 790;
		public static final long		WINDOW_SB2FSPL_1045_ID = 831;
		public static final long		WINDOW_SB2FSPR_1045_ID = 832;
		public static final long		WINDOW_SB2L_R_1045_ID = 784;
		public static final long		WINDOW_SB2SPL_R_1045_ID = 826;
		public static final long		WINDOW_SB3FSP_1545_ID = 833;
		public static final long		WINDOW_SB3F_1545_ID = 791;
		public static final long		WINDOW_SB3SP_1545_ID = 828;
		public static final long		WINDOW_SB3_1545_ID = 786;
		public static final long		WINDOW_SB4FSP_2045_ID = 834;
		public static final long		WINDOW_SB4F_2045_ID = 792;
		public static final long		WINDOW_SB4SP_2045_ID = 829;
		public static final long		WINDOW_SB4_2045_ID = 787;
		/**
		 * The plain SC entries fill 773 to 782, the lowest of these families, and the SP ones fill
		 * 815 to 824.
		 */
		public static final long		WINDOW_SC1FSP_545_ID = 820;
		public static final long		WINDOW_SC1F_545_ID = 778;
		public static final long		WINDOW_SC1L_R_545_ID = 773;
		public static final long		WINDOW_SC1SP_L_R_545_ID = 815;
		public static final long		WINDOW_SC22SP_1045_ID = 817;
		public static final long		WINDOW_SC22_1045_ID = 775;
		public static final long		WINDOW_SC2FL_1045_ID = 779;
		public static final long		WINDOW_SC2FR_1045_ID = 780;
		public static final long		WINDOW_SC2FSPL_1045_ID = 821;
		public static final long		WINDOW_SC2FSPR_1045_ID = 822;
		public static final long		WINDOW_SC2L_R_1045_ID = 774;
		public static final long		WINDOW_SC2SP_L_R_1045_ID = 816;
		public static final long		WINDOW_SC3FSP_1545_ID = 823;
		public static final long		WINDOW_SC3F_1545_ID = 781;
		public static final long		WINDOW_SC3SP_1545_ID = 818;
		public static final long		WINDOW_SC3_1545_ID = 776;
		public static final long		WINDOW_SC4FSP_2045_ID = 824;
		public static final long		WINDOW_SC4F_2045_ID = 782;
		public static final long		WINDOW_SC4SP_2045_ID = 819;
		public static final long		WINDOW_SC4_2045_ID = 777;
		
		/**
		 * The DH entries take 951 to 958 in pairs. Each SP entry is odd and its VB partner is one
		 * higher, and the pairs rise with the trailing figure 700, 800, 1025, 1100.
		 */
		public static final long WINDOW_DH1SP__700_ID = 951;
		public static final long WINDOW_DH1VB__700_ID = 952;
		public static final long WINDOW_DH2SP__800_ID = 953;
		public static final long WINDOW_DH2VB__800_ID = 954;
		public static final long WINDOW_DH3SP__1025_ID = 955;
		public static final long WINDOW_DH3VB__1025_ID = 956;
		public static final long WINDOW_DH4SP__1100_ID = 957;
		public static final long WINDOW_DH4VB__1100_ID = 958;
		
		/**
		 * The plain HB entries take 918 to 921 and the plain HC entries take 922 to 925. Each SP
		 * entry is its plain counterpart plus nineteen, for example HB3 920 becomes HB3SP 939 and
		 * HC3 924 becomes HC3SP 943. The HD SP entries then continue at 945 to 948.
		 */
		public static final long WINDOW_HB1SP_542_ID = 937;
		public static final long WINDOW_HB1_542_ID = 918;
		public static final long WINDOW_HB22SP__1039_ID = 938;
		public static final long WINDOW_HB22_1039_ID = 919;
		public static final long WINDOW_HB3SP__1536_ID = 939;
		public static final long WINDOW_HB3_1536_ID = 920;
		public static final long WINDOW_HB5SP__2033_ID = 940;
		public static final long WINDOW_HB5_2033_ID = 921;
		public static final long WINDOW_HC1SP_542_ID = 941;
		public static final long WINDOW_HC1_542_ID = 922;
		public static final long WINDOW_HC22SP_1039_ID = 942;
		public static final long WINDOW_HC22_1039_ID = 923;
		public static final long WINDOW_HC3SP_1536_ID = 943;
		public static final long WINDOW_HC3_1536_ID = 924;
		public static final long WINDOW_HC5SP__2033_ID = 944;
		public static final long WINDOW_HC5_2033_ID = 925;
		public static final long WINDOW_HD1SP__542_ID = 945;
		public static final long WINDOW_HD22SP__1039_ID = 946;
		public static final long WINDOW_HD3SP__1536_ID = 947;
		public static final long WINDOW_HD5SP_2033_ID = 948;
		
		/**
		 * The HE to HK entries run 961 to 984, each one more than the line before, in a text sort
		 * of the names. That puts HE9 (963) after HE20 (962).
		 */
		public static final long WINDOW_HE15__1500_ID = 961;
		public static final long WINDOW_HE20__2000_ID = 962;
		public static final long WINDOW_HE9__900_ID = 963;
		public static final long WINDOW_HF15__1500_ID = 964;
		public static final long WINDOW_HF20_2000_ID = 965;
		public static final long WINDOW_HF6__600_ID = 966;
		public static final long WINDOW_HF9_900_ID = 967;
		public static final long WINDOW_HG15__1500_ID = 968;
		public static final long WINDOW_HG20__2000_ID = 969;
		public static final long WINDOW_HG6__600_ID = 970;
		public static final long WINDOW_HG9__900_ID = 971;
		public static final long WINDOW_HH15__1500_ID = 972;
		public static final long WINDOW_HH20__2000_ID = 973;
		public static final long WINDOW_HH24__2400_ID = 974;
		public static final long WINDOW_HH6__600_ID = 975;
		public static final long WINDOW_HH9__900_ID = 976;
		public static final long WINDOW_HJ15__1500_ID = 977;
		public static final long WINDOW_HJ20_2000_ID = 978;
		public static final long WINDOW_HJ24_2400_ID = 979;
		public static final long WINDOW_HJ30_3000_ID = 980;
		public static final long WINDOW_HJ6__600_ID = 981;
		public static final long WINDOW_HJ9__900_ID = 982;
		public static final long WINDOW_HK6__600_ID = 983;
		public static final long WINDOW_HK9__900_ID = 984;
		
		/**
		 * The HA entries follow the same plus-nineteen rule as HB and HC: SPS is S plus nineteen
		 * and SP is plain plus nineteen. For example, HA5S is 912 and HA5SPS is 931, and HA5 is
		 * 916 and HA5SP is 935. The plain HA entries end at 917, directly below HB1 at 918.
		 */
		public static final long WINDOW_HA1SPS__542_ID = 928;
		public static final long WINDOW_HA1S_542_ID = 909;
		public static final long WINDOW_HA22SPS_1039_ID = 929;
		public static final long WINDOW_HA22SP_1039_ID = 933;
		public static final long WINDOW_HA22S__1039_ID = 910;
		public static final long WINDOW_HA22__1039_ID = 914;
		public static final long WINDOW_HA3SPS__1536_ID = 930;
		public static final long WINDOW_HA3SP_1536_ID = 934;
		public static final long WINDOW_HA3S__1536_ID = 911;
		public static final long WINDOW_HA3__1536_ID = 915;
		public static final long WINDOW_HA5SPS__2033_ID = 931;
		public static final long WINDOW_HA5SP__2033_ID = 935;
		public static final long WINDOW_HA5S_2033_ID = 912;
		public static final long WINDOW_HA5__2033_ID = 916;
		public static final long WINDOW_HA6SPS__2530_ID = 932;
		public static final long WINDOW_HA6SP_2530_ID = 936;
		public static final long WINDOW_HA6S_2530_ID = 913;
		public static final long WINDOW_HA6_2530_ID = 917;
		
		/**
		 * The four board IDs take 1208 to 1211, right after the RIB block (1202 to 1207) and right
		 * before the first timber value (1212). Like several groups below, these names end without
		 * _ID.
		 */
		public static final long BOARD_SHUTTERPLY_18MM = 1208;
		public static final long BOARD_SHUTTERPLY_21MM = 1209;
		public static final long BOARD_SHUTTERBOARD_18MM = 1210;
		public static final long BOARD_SHUTTERBOARD_21MM = 1211;
		
		/**
		 * Only the 3600 timber (1212) sits here. The other lengths take 1224 to 1226, rising with
		 * length, so the first timber value lies between the boards (1211) and the wire nails
		 * (1213).
		 */
		public static final long TIMBER_50x114x3600 = 1212;
		public static final long TIMBER_50x114x3000 = 1224;
		public static final long TIMBER_50x114x4200 = 1225;
		public static final long TIMBER_50x114x4800 = 1226;
		/**
		 * The wire nail IDs run 1213 to 1222 and rise with the first figure in each name, from 25
		 * to 150.
		 */
		public static final long WIRE_NAIL_25x160 = 1213;
		public static final long WIRE_NAIL_32x160 = 1214;
		public static final long WIRE_NAIL_40x200 = 1215;
		public static final long WIRE_NAIL_50x250 = 1216;
		public static final long WIRE_NAIL_63x280 = 1217;
		public static final long WIRE_NAIL_75x355 = 1218;
		public static final long WIRE_NAIL_90x355 = 1219;
		public static final long WIRE_NAIL_100x400 = 1220;
		public static final long WIRE_NAIL_125x500 = 1221;
		public static final long WIRE_NAIL_150x560 = 1222;
		
		/**
		 * GIRDER_BEAMS is 1223, between the last wire nail value (1222) and the 3000 timber
		 * (1224).
		 */
		public static final long GIRDER_BEAMS = 1223;
		
		/**
		 * The batten IDs follow ID = 1227 + (length figure − 3000) / 600, so 4200 gives 1227 + 2 =
		 * 1229. The block ends at 1230, directly below the first roofing value (1231).
		 */
		public static final long BATTEN_38x38x3000 = 1227;
		public static final long BATTEN_38x38x3600 = 1228;
		public static final long BATTEN_38x38x4200 = 1229;
		public static final long BATTEN_38x38x4800 = 1230;
		
		/**
		 * WOOD_SCREW_ID is 2764, unrelated to SCREW_ID (1094). Apart from the readymix values, it
		 * is the highest value in the class.
		 */
		public static final long WOOD_SCREW_ID = 2764;
		
		/**
		 * The RIB entries take 1202 to 1207 in declaration order, directly after the highest
		 * concrete slab value (1201).
		 */
		public static final long RIB_S_Tray = 1202;
		public static final long RIB_S120 = 1203;
		public static final long RIB_S150 = 1204;
		public static final long RIB_S205 = 1205;
		public static final long RIB_S290 = 1206;
		public static final long RIB_Rib = 1207;
		
		/**
		 * The slab IDs follow ID = 1191 + (figure − 100) / 50. For example, 350 gives 1191 + 5 =
		 * 1196, and 600 gives 1201.
		 */
		public static final long CONCRETE_SLAB_100 = 1191;
		public static final long CONCRETE_SLAB_150 = 1192;
		public static final long CONCRETE_SLAB_200 = 1193;
		public static final long CONCRETE_SLAB_250 = 1194;
		public static final long CONCRETE_SLAB_300 = 1195;
		public static final long CONCRETE_SLAB_350 = 1196;
		public static final long CONCRETE_SLAB_400 = 1197;
		public static final long CONCRETE_SLAB_450 = 1198;
		public static final long CONCRETE_SLAB_500 = 1199;
		public static final long CONCRETE_SLAB_550 = 1200;
		public static final long CONCRETE_SLAB_600 = 1201;
		
		// Roof Covering
		public static final long ROOFING_MARLEY_MARLEY_CONCRETE_TILE_MODERN_ID = 1302;
		/**
		 * The roofing entries lie between 1231 and 1321. Most of this stretch is declared in
		 * descending order, so the next line usually holds one less. A few lines break that
		 * pattern, such as the verge entry at 1304 and nails at 1319 to 1321 placed among the
		 * lower accessories.
		 */
		public static final long ROOFING_MARLEY_MARLEY_CONCRETE_TILE_MENDIP_ID = 1301;
		public static final long ROOFING_MARLEY_MARLEY_CONCRETE_TILE_LUDLOW_ID = 1300;
		public static final long ROOFING_MARLEY_MARLEY_CONCRETE_TILE_HOMESTEAD_ID = 1299;
		public static final long ROOFING_MARLEY_MARLEY_CONCRETE_TILE_DOUBLE_ROMAN_PLUS_ID = 1298;
		public static final long ROOFING_MARLEY_MARLEY_CONCRETE_TILE_DOUBLE_ROMAN_ID = 1297;
		/**
		 * The four ridge entries here take 1293 to 1296, continuing the descent from the tiles
		 * above.
		 */
		public static final long ROOFING_MARLEY_CONCRETE_RIDGE_V_HIP_STARTER_ID = 1296;
		public static final long ROOFING_MARLEY_CONCRETE_RIDGE_TAPERED_RIDGE_ID = 1295;
		public static final long ROOFING_MARLEY_CONCRETE_RIDGE_TAPERED_HIP_STARTER_ID = 1294;
		public static final long ROOFING_MARLEY_CONCRETE_RIDGE_120DEG_RIDGE_ID = 1293;
		public static final long ROOFING_MARLEY_VERGE_RAKE_VERGE_ID = 1304;
		public static final long ROOFING_MARLEY_ACCESSORIES_VALLEY_LINER_ID = 1292;
		public static final long ROOFING_MARLEY_ACCESSORIES_UNDERTILE_MEMBRANE_ID = 1291;
		/**
		 * The accessory entries take 1278 to 1292, except the three nails at 1319, 1320 and 1321,
		 * which are declared among them but hold values above the whole sheeting block that
		 * follows.
		 */
		public static final long ROOFING_MARLEY_ACCESSORIES_SERATED_NAILS_75MM_ID = 1290;
		public static final long ROOFING_MARLEY_ACCESSORIES_SAFETOP_NAILS_75MM_ID = 1320;
		public static final long ROOFING_MARLEY_ACCESSORIES_SAFETOP_NAILS_65MM_ID = 1319;
		public static final long ROOFING_MARLEY_ACCESSORIES_RIDGE_CLIP_ID = 1289;
		public static final long ROOFING_MARLEY_ACCESSORIES_REDGE_TREE_ID = 1288;
		public static final long ROOFING_MARLEY_ACCESSORIES_RADIANT_BARRIER_ID = 1287;
		public static final long ROOFING_MARLEY_ACCESSORIES_OXIDE_1KG_ID = 1286;
		public static final long ROOFING_MARLEY_ACCESSORIES_KRO_CLIPS_ID = 1285;
		public static final long ROOFING_MARLEY_ACCESSORIES_EAVES_COMB_ID = 1284;
		public static final long ROOFING_MARLEY_ACCESSORIES_EASYFLASH_ID = 1283;
		public static final long ROOFING_MARLEY_ACCESSORIES_COPPER_CLOUT_NAIL_40MM_ID = 1321;
		public static final long ROOFING_MARLEY_ACCESSORIES_COMPACTROLL_ID = 1282;
		public static final long ROOFING_MARLEY_ACCESSORIES_CLOUT_NAILS_90MM_ID = 1281;
		public static final long ROOFING_MARLEY_ACCESSORIES_CLOUT_NAILS_75MM_ID = 1280;
		public static final long ROOFING_MARLEY_ACCESSORIES_CLOUT_NAILS_63MM_ID = 1279;
		public static final long ROOFING_MARLEY_ACCESSORIES_CLOUT_NAILS_50MM_ID = 1278;
		/**
		 * Each sheeting run of four IDs descends from the 0_80 entry down to the 0_47 entry: 1277
		 * to 1274, 1273 to 1270, and 1267 to 1264. The two-entry corrugated run in between takes
		 * 1269 and 1268. In every sheeting run the smallest figure holds the lowest ID.
		 */
		public static final long ROOFING_MACSTEEL_WIDESPAN_SHEETING_0_80_ID = 1277;
		public static final long ROOFING_MACSTEEL_WIDESPAN_SHEETING_0_58_ID = 1276;
		public static final long ROOFING_MACSTEEL_WIDESPAN_SHEETING_0_53_ID = 1275;
		public static final long ROOFING_MACSTEEL_WIDESPAN_SHEETING_0_47_ID = 1274;
		public static final long ROOFING_MACSTEEL_FLEKSPAN_SHEETING_0_80_ID = 1273;
		public static final long ROOFING_MACSTEEL_FLEKSPAN_SHEETING_0_58_ID = 1272;
		public static final long ROOFING_MACSTEEL_FLEKSPAN_SHEETING_0_53_ID = 1271;
		public static final long ROOFING_MACSTEEL_FLEKSPAN_SHEETING_0_47_ID = 1270;
		public static final long ROOFING_MACSTEEL_CORRUGATED_SHEETING_0_30_ID = 1269;
		public static final long ROOFING_MACSTEEL_CORRUGATED_SHEETING_0_27_ID = 1268;
		public static final long ROOFING_MACSTEEL_CLASSIDEK_SHEETING_0_80_ID = 1267;
		public static final long ROOFING_MACSTEEL_CLASSIDEK_SHEETING_0_58_ID = 1266;
		public static final long ROOFING_MACSTEEL_CLASSIDEK_SHEETING_0_53_ID = 1265;
		public static final long ROOFING_MACSTEEL_CLASSIDEK_SHEETING_0_47_ID = 1264;
		/**
		 * The two slate entries take 1263 and 1262, sitting between the sheeting block (1264 and
		 * up) and the next group.
		 */
		public static final long ROOFING_EVERITE_NUTEC_SLATE_RECTANGULAR_UNMITRED_ID = 1263;
		public static final long ROOFING_EVERITE_NUTEC_SLATE_RECTANGULAR_MITRED_ID = 1262;
		/**
		 * This group takes 1231 to 1261 and is declared in descending order from its verge entry
		 * (1261) down to 1231 at its last accessory.
		 */
		public static final long ROOFING_COVERLAND_VERGE_RAKE_VERGE_ID = 1261;
		public static final long ROOFING_COVERLAND_CONCRETE_TILE_TAUNUS_ID = 1260;
		public static final long ROOFING_COVERLAND_CONCRETE_TILE_RENOWN_ID = 1259;
		public static final long ROOFING_COVERLAND_CONCRETE_TILE_PERSPECTIVE_ID = 1258;
		public static final long ROOFING_COVERLAND_CONCRETE_TILE_ELITE_ID = 1257;
		public static final long ROOFING_COVERLAND_CONCRETE_TILE_DOUBLE_ROMAN_ID = 1256;
		public static final long ROOFING_COVERLAND_CONCRETE_TILE_CUPOLA_ID = 1255;
		public static final long ROOFING_COVERLAND_CONCRETE_RIDGE_V_RIDGE_ID = 1254;
		public static final long ROOFING_COVERLAND_CONCRETE_RIDGE_V_HIP_STARTER_ID = 1253;
		public static final long ROOFING_COVERLAND_CONCRETE_RIDGE_TAPERED_RIDGE_ID = 1252;
		public static final long ROOFING_COVERLAND_CONCRETE_RIDGE_TAPERED_HIP_STARTER_ID = 1251;
		public static final long ROOFING_COVERLAND_CLAY_TILE_RED_ARGILLA_ID = 1250;
		public static final long ROOFING_COVERLAND_CLAY_TILE_OCCITANE_ID = 1249;
		public static final long ROOFING_COVERLAND_CLAY_TILE_MARSEILLES_ID = 1248;
		public static final long ROOFING_COVERLAND_CLAY_TILE_DOROTEA_ID = 1247;
		public static final long ROOFING_COVERLAND_CLAY_TILE_COPPO_DOMUS_RUSTICO_ID = 1246;
		public static final long ROOFING_COVERLAND_CLAY_RIDGE_RIDGE_ID = 1245;
		public static final long ROOFING_COVERLAND_CLAY_RIDGE_INTERLOCKING_HIP_STARTER_ID = 1244;
		public static final long ROOFING_COVERLAND_CLAY_RIDGE_INTERLOCKING_HIP_ID = 1243;
		public static final long ROOFING_COVERLAND_CLAY_RIDGE_HIP_STARTER_ID = 1242;
		/**
		 * HALF_ROUND_HIP_STARTER (1240) is declared before HALF_ROUND (1241), the one spot in this
		 * group where the descending order is reversed.
		 */
		public static final long ROOFING_COVERLAND_CLAY_RIDGE_HALF_ROUND_HIP_STARTER_ID = 1240;
		public static final long ROOFING_COVERLAND_CLAY_RIDGE_HALF_ROUND_ID = 1241;
		public static final long ROOFING_COVERLAND_ACCESSORIES_VALLEY_LINER_ID = 1239;
		public static final long ROOFING_COVERLAND_ACCESSORIES_UNDERTILE_MEMBRANE_ID = 1238;
		public static final long ROOFING_COVERLAND_ACCESSORIES_RIDGE_TREE_ID = 1237;
		public static final long ROOFING_COVERLAND_ACCESSORIES_RIDGE_CLIP_ID = 1236;
		public static final long ROOFING_COVERLAND_ACCESSORIES_RADENSHIELD_ID = 1235;
		public static final long ROOFING_COVERLAND_ACCESSORIES_KRO_CLIPS_ID = 1234;
		public static final long ROOFING_COVERLAND_ACCESSORIES_EAVES_COMB_ID = 1233;
		public static final long ROOFING_COVERLAND_ACCESSORIES_EASYFLASH_ID = 1232;
		public static final long ROOFING_COVERLAND_ACCESSORIES_COMPACTROLL_ID = 1231;
		/**
		 * These sheeting runs take 1305 to 1318. The first two runs ascend within themselves (1315
		 * to 1318, then 1311 to 1314), and the last descends (1308 to 1305). In each run the 0_47
		 * entry holds the lowest ID, matching the rule in the other sheeting block.
		 */
		public static final long ROOFING_YOUNGMAN_WIDEK_SHEETING_0_47_FULLHARD_ID = 1315;
		public static final long ROOFING_YOUNGMAN_WIDEK_SHEETING_0_53_G_500_ID = 1316;
		public static final long ROOFING_YOUNGMAN_WIDEK_SHEETING_0_58_CQ_ID = 1317;
		public static final long ROOFING_YOUNGMAN_WIDEK_SHEETING_0_80_CQ_ID = 1318;
		public static final long ROOFING_YOUNGMAN_IBR_SHEETING_0_47_FULLHARD_ID = 1311;
		public static final long ROOFING_YOUNGMAN_IBR_SHEETING_0_53_G_500_ID = 1312;
		public static final long ROOFING_YOUNGMAN_IBR_SHEETING_0_58_CQ_ID = 1313;
		public static final long ROOFING_YOUNGMAN_IBR_SHEETING_0_80_CQ_ID = 1314;
		public static final long ROOFING_YOUNGMAN_DIAMONDDEK_SHEETING_0_47_FULLHARD_ID = 1309;
		public static final long ROOFING_YOUNGMAN_DIAMONDDEK_SHEETING_0_53_G_500_ID = 1310;
		public static final long ROOFING_YOUNGMAN_CORRUGATED_SHEETING_0_80_CQ_ID = 1308;
		public static final long ROOFING_YOUNGMAN_CORRUGATED_SHEETING_0_58_CQ_ID = 1307;
		public static final long ROOFING_YOUNGMAN_CORRUGATED_SHEETING_0_53_G_500_ID = 1306;
		public static final long ROOFING_YOUNGMAN_CORRUGATED_SHEETING_0_47_FULLHARD_ID = 1305;
		/**
		 * This entry (1303) is declared last but fits numerically between the first roofing line
		 * (1302) and the verge entry (1304).
		 */
		public static final long ROOFING_MARLEY_MARLEY_CONCRETE_TILE_MONARCH_ID = 1303;
		

		/**
		 * The cement IDs take 1164 to 1167 and rise with the figure in the name: 32PT5N, 32PT5R,
		 * 42PT5N, 52PT5N. WATER_ID continues the sequence at 1168. The missing space before = on
		 * the last of these lines has no effect.
		 */
		public static final long CEMENT_32PT5N_ID = 1164;
		public static final long CEMENT_32PT5R_ID = 1165;
		public static final long CEMENT_42PT5N_ID = 1166;
		public static final long CEMENT_52PT5N_ID= 1167;
		
}
