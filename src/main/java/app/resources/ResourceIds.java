/*
 * Holds fixed integer identifiers grouped into nested classes by kind: attributes, layouts,
 * drawables, strings, dimensions, images, menus, views, animations, colors, booleans, integers,
 * styles, themes and XML entries, plus one class of int arrays with index fields. Field names
 * spell their values in hexadecimal. Apart from StyleableIds, each nested class keeps its values
 * inside one 0x10000-wide block with its own upper bits, such as 0x7f01 for AttrIds and 0x7f16 for
 * XmlIds, so a value alone tells which group it came from. There are no methods; other code reads
 * the static fields directly. StyleableIds repeats DrawableIds values as literal array elements,
 * so both places must be edited together.
 */
package app.resources;

/**
 * Only nested static classes are declared here and there is no instance state. The fields below
 * are static but not final, so Java does not treat them as compile-time constants. They cannot
 * serve as switch case labels or annotation values. Callers read the current field value at run
 * time rather than an inlined copy, and an assignment anywhere changes what every later reader
 * sees.
 */
public final class ResourceIds {

  /**
   * Attribute identifiers in the 0x7f010000 to 0x7f01ffff block: six entries running from 0x1c to
   * 0x22, with 0x20 skipped.
   */
  public static final class AttrIds {

    /**
     * The naming rule worked through: 0x7f000000 is 2130706432 and 0x01001c is 65564, which sum to
     * 2130771996. A new identifier should be derived from its hex name the same way, so that name
     * and value stay consistent.
     */
    public static int id7f01001c = 2130771996;

    public static int id7f01001d = 2130771997;

    public static int id7f01001e = 2130771998;

    public static int id7f01001f = 2130771999;

    /**
     * Entry 0x21 follows 0x1f, so this value is 2130772001, two above id7f01001f's 2130771999.
     * Code that steps through AttrIds as one unbroken run would land on 2130772000, which no field
     * here holds.
     */
    public static int id7f010021 = 2130772001;

    public static int id7f010022 = 2130772002;

  }

  /**
   * Ten layout identifiers with consecutive entries 0x0000 through 0x0009 in the 0x7f03 block, so
   * the values run from 2130903040 through 2130903049 in steps of one.
   */
  public static final class LayoutIds {

    /**
     * 0x7f030000 is 2130706432 plus 0x30000 (196608), which gives 2130903040 for entry 0.
     */
    public static int id7f030000 = 2130903040;

    public static int id7f030001 = 2130903041;

    public static int id7f030002 = 2130903042;

    public static int id7f030003 = 2130903043;

    public static int id7f030004 = 2130903044;

    public static int id7f030005 = 2130903045;

    public static int id7f030006 = 2130903046;

    public static int id7f030007 = 2130903047;

    public static int id7f030008 = 2130903048;

    /**
     * Entry 0x0009 is also 9 in decimal, so the value is 2130903040 + 9 = 2130903049. The next
     * layout in this sequence would be id7f03000a with 2130903050, not id7f030010.
     */
    public static int id7f030009 = 2130903049;

  }

  /**
   * Eighteen drawable identifiers in the 0x7f04 block. StyleableIds.colorAttrIds and
   * StyleableIds.colorAttrIdsAlt copy all eighteen values as literal numbers, nine in each array
   * with none repeated. The arrays do not refer to these fields, so renumbering a field here
   * without editing the matching array element leaves the two out of step.
   */
  public static final class DrawableIds {

    /**
     * 0x7f040000 is 2130968576, and adding 2 gives 2130968578. The same number is element 0 of
     * StyleableIds.colorAttrIds, which is reached with colorAttrIdsIndex0.
     */
    public static int id7f040002 = 2130968578;

    /**
     * Entries 0x141, 0x142 and 0x143 (321, 322 and 323) give 2130968897 through 2130968899. These
     * fill colorAttrIds positions 1, 2 and 3, in that order.
     */
    public static int id7f040141 = 2130968897;

    public static int id7f040142 = 2130968898;

    public static int id7f040143 = 2130968899;

    /**
     * 0x190 is 400, which gives 2130968976, the value at colorAttrIds position 4.
     */
    public static int id7f040190 = 2130968976;

    /**
     * 0x24d is 589, which gives 2130969165, the value at colorAttrIds position 5.
     */
    public static int id7f04024d = 2130969165;

    /**
     * 0x3c8 is 968, which gives 2130969544, the value at colorAttrIds position 6.
     */
    public static int id7f0403c8 = 2130969544;

    /**
     * This starts nine consecutive entries, 0x3f2 to 0x3fa (1010 to 1018), with values 2130969586
     * to 2130969594. Taken in this order, the run is exactly StyleableIds.colorAttrIdsAlt, so this
     * field's value sits at colorAttrIdsAltIndex0.
     */
    public static int id7f0403f2 = 2130969586;

    public static int id7f0403f3 = 2130969587;

    public static int id7f0403f4 = 2130969588;

    public static int id7f0403f5 = 2130969589;

    public static int id7f0403f6 = 2130969590;

    public static int id7f0403f7 = 2130969591;

    public static int id7f0403f8 = 2130969592;

    public static int id7f0403f9 = 2130969593;

    /**
     * 0x3fa is 1018, which gives 2130969594. It is the last member of the run and sits at
     * colorAttrIdsAlt[8]; the alt index fields stop at 8 to match.
     */
    public static int id7f0403fa = 2130969594;

    /**
     * 0x43c is 1084, which gives 2130969660, the value at colorAttrIds position 7.
     */
    public static int id7f04043c = 2130969660;

    /**
     * 0x4df is 1247, which gives 2130969823. This is the largest DrawableIds value and the last
     * colorAttrIds element, which keeps that array in ascending order.
     */
    public static int id7f0404df = 2130969823;

  }

  /**
   * String identifiers in the 0x7f06 block. Declarations cycle through several separate ascending
   * runs in turn, so neighbouring lines do not hold neighbouring values; for example, id7f06003b
   * is followed by id7f06008c. Look up a string by its hex name, not by its position in this list.
   */
  public static final class StringIds {

    /**
     * 0x7f060000 is 2131099648 and 0x3b is 59, which gives 2131099707.
     */
    public static int id7f06003b = 2131099707;

    public static int id7f06008c = 2131099788;

    public static int id7f0600ee = 2131099886;

    public static int id7f060124 = 2131099940;

    /**
     * 0x3e8 is 1000, so this value is 2131099648 + 1000 = 2131100648. The hex name, not the
     * decimal value, carries the round figure.
     */
    public static int id7f0603e8 = 2131100648;

    public static int id7f060430 = 2131100720;

    /**
     * In this group each entry is one above the entry six lines earlier: 0x3b becomes 0x3c, 0x8c
     * becomes 0x8d, 0x430 becomes 0x431, and so on. Each run advances this way from one group to
     * the next.
     */
    public static int id7f06003c = 2131099708;

    public static int id7f06008d = 2131099789;

    public static int id7f0600ef = 2131099887;

    public static int id7f060125 = 2131099941;

    public static int id7f0603e9 = 2131100649;

    public static int id7f060431 = 2131100721;

    public static int id7f06003d = 2131099709;

    public static int id7f06008e = 2131099790;

    public static int id7f0600f0 = 2131099888;

    public static int id7f060126 = 2131099942;

    public static int id7f0603ea = 2131100650;

    public static int id7f060432 = 2131100722;

    public static int id7f06003e = 2131099710;

    public static int id7f06008f = 2131099791;

    public static int id7f0600f1 = 2131099889;

    public static int id7f060127 = 2131099943;

    public static int id7f0603eb = 2131100651;

    public static int id7f060433 = 2131100723;

    public static int id7f06003f = 2131099711;

    public static int id7f060090 = 2131099792;

    public static int id7f0600f2 = 2131099890;

    public static int id7f060128 = 2131099944;

    public static int id7f0603ec = 2131100652;

    public static int id7f060434 = 2131100724;

    public static int id7f060040 = 2131099712;

    public static int id7f060091 = 2131099793;

    public static int id7f0600f3 = 2131099891;

    public static int id7f060129 = 2131099945;

    public static int id7f0603ed = 2131100653;

    public static int id7f060435 = 2131100725;

    public static int id7f060041 = 2131099713;

    public static int id7f060092 = 2131099794;

    public static int id7f0600f4 = 2131099892;

    public static int id7f06012a = 2131099946;

    public static int id7f0603ee = 2131100654;

    public static int id7f060436 = 2131100726;

    public static int id7f060042 = 2131099714;

    public static int id7f060093 = 2131099795;

    public static int id7f0600f5 = 2131099893;

    public static int id7f06012b = 2131099947;

    public static int id7f0603ef = 2131100655;

    public static int id7f060437 = 2131100727;

    public static int id7f060043 = 2131099715;

    public static int id7f060094 = 2131099796;

    public static int id7f0600f6 = 2131099894;

    public static int id7f06012c = 2131099948;

    public static int id7f0603f0 = 2131100656;

    public static int id7f060438 = 2131100728;

    public static int id7f060044 = 2131099716;

    public static int id7f060095 = 2131099797;

    public static int id7f0600f7 = 2131099895;

    public static int id7f06012d = 2131099949;

    public static int id7f0603f1 = 2131100657;

    public static int id7f060439 = 2131100729;

    public static int id7f060045 = 2131099717;

    public static int id7f060096 = 2131099798;

    public static int id7f0600f8 = 2131099896;

    public static int id7f06012e = 2131099950;

    public static int id7f0603f2 = 2131100658;

    public static int id7f06043a = 2131100730;

    public static int id7f060046 = 2131099718;

    public static int id7f060097 = 2131099799;

    public static int id7f0600f9 = 2131099897;

    public static int id7f06012f = 2131099951;

    public static int id7f0603f3 = 2131100659;

    public static int id7f06043b = 2131100731;

    public static int id7f060047 = 2131099719;

    public static int id7f060098 = 2131099800;

    public static int id7f0600fa = 2131099898;

    public static int id7f060130 = 2131099952;

    public static int id7f0603f4 = 2131100660;

    /**
     * This run jumps from 0x43b to 0x43e, so the value goes from 2131100731 to 2131100734. The
     * runs have gaps, and the gaps differ from run to run.
     */
    public static int id7f06043e = 2131100734;

    public static int id7f060048 = 2131099720;

    public static int id7f060099 = 2131099801;

    public static int id7f0600fb = 2131099899;

    public static int id7f060131 = 2131099953;

    /**
     * Here the run steps from 0x3f4 to 0x3fd (1012 to 1021), a jump of nine, so 2131100660 is
     * followed in this run by 2131100669.
     */
    public static int id7f0603fd = 2131100669;

    public static int id7f06043f = 2131100735;

    public static int id7f06004f = 2131099727;

    public static int id7f06009a = 2131099802;

    public static int id7f0600fe = 2131099902;

    public static int id7f060132 = 2131099954;

    public static int id7f0603fe = 2131100670;

    public static int id7f060440 = 2131100736;

    public static int id7f060050 = 2131099728;

    public static int id7f06009b = 2131099803;

    public static int id7f0600ff = 2131099903;

    public static int id7f060133 = 2131099955;

    public static int id7f0603ff = 2131100671;

    public static int id7f060441 = 2131100737;

    public static int id7f060051 = 2131099729;

    public static int id7f06009c = 2131099804;

    public static int id7f060100 = 2131099904;

    public static int id7f060134 = 2131099956;

    public static int id7f060400 = 2131100672;

    public static int id7f060442 = 2131100738;

    public static int id7f060052 = 2131099730;

    public static int id7f06009d = 2131099805;

    public static int id7f060101 = 2131099905;

    public static int id7f060135 = 2131099957;

    public static int id7f060401 = 2131100673;

    public static int id7f060443 = 2131100739;

    public static int id7f060053 = 2131099731;

    public static int id7f06009e = 2131099806;

    public static int id7f060102 = 2131099906;

    public static int id7f06038d = 2131100557;

    public static int id7f060402 = 2131100674;

    public static int id7f060444 = 2131100740;

    public static int id7f060054 = 2131099732;

    public static int id7f06009f = 2131099807;

    public static int id7f060103 = 2131099907;

    public static int id7f0603c7 = 2131100615;

    public static int id7f060403 = 2131100675;

    public static int id7f060445 = 2131100741;

    public static int id7f060055 = 2131099733;

    public static int id7f0600a0 = 2131099808;

    public static int id7f060104 = 2131099908;

    public static int id7f0603c8 = 2131100616;

    public static int id7f060404 = 2131100676;

    public static int id7f060446 = 2131100742;

    public static int id7f060056 = 2131099734;

    public static int id7f0600a1 = 2131099809;

    public static int id7f060105 = 2131099909;

    public static int id7f0603c9 = 2131100617;

    public static int id7f060405 = 2131100677;

    public static int id7f060447 = 2131100743;

    public static int id7f060057 = 2131099735;

    public static int id7f0600a2 = 2131099810;

    public static int id7f060106 = 2131099910;

    public static int id7f0603ca = 2131100618;

    public static int id7f060406 = 2131100678;

    public static int id7f060448 = 2131100744;

    public static int id7f060058 = 2131099736;

    public static int id7f0600a3 = 2131099811;

    public static int id7f060107 = 2131099911;

    public static int id7f0603cb = 2131100619;

    public static int id7f060407 = 2131100679;

    public static int id7f060449 = 2131100745;

    public static int id7f060065 = 2131099749;

    public static int id7f0600a4 = 2131099812;

    public static int id7f060108 = 2131099912;

    public static int id7f0603cc = 2131100620;

    public static int id7f060408 = 2131100680;

    public static int id7f06044a = 2131100746;

    public static int id7f060066 = 2131099750;

    public static int id7f0600a5 = 2131099813;

    public static int id7f060109 = 2131099913;

    public static int id7f0603cd = 2131100621;

    public static int id7f060409 = 2131100681;

    public static int id7f06044b = 2131100747;

    /**
     * A run starting at 0x1b (27) joins the cycle here, so this value is 2131099648 + 27 =
     * 2131099675. Seven runs then take turns until the run ending at id7f060450 stops, after which
     * the groups go back to six.
     */
    public static int id7f06001b = 2131099675;

    public static int id7f060067 = 2131099751;

    public static int id7f0600a6 = 2131099814;

    public static int id7f06010a = 2131099914;

    public static int id7f0603ce = 2131100622;

    public static int id7f06040a = 2131100682;

    public static int id7f06044c = 2131100748;

    public static int id7f06001c = 2131099676;

    public static int id7f060068 = 2131099752;

    public static int id7f0600a7 = 2131099815;

    public static int id7f06010b = 2131099915;

    public static int id7f0603cf = 2131100623;

    public static int id7f06040b = 2131100683;

    public static int id7f06044d = 2131100749;

    public static int id7f06001d = 2131099677;

    public static int id7f060069 = 2131099753;

    public static int id7f0600a8 = 2131099816;

    public static int id7f06010c = 2131099916;

    public static int id7f0603d0 = 2131100624;

    public static int id7f06040c = 2131100684;

    public static int id7f06044e = 2131100750;

    public static int id7f06001e = 2131099678;

    public static int id7f06006a = 2131099754;

    public static int id7f0600a9 = 2131099817;

    public static int id7f06010d = 2131099917;

    public static int id7f0603d1 = 2131100625;

    public static int id7f06040d = 2131100685;

    public static int id7f06044f = 2131100751;

    public static int id7f06001f = 2131099679;

    public static int id7f06006b = 2131099755;

    public static int id7f0600aa = 2131099818;

    public static int id7f06010e = 2131099918;

    public static int id7f0603d2 = 2131100626;

    public static int id7f06040e = 2131100686;

    public static int id7f060450 = 2131100752;

    public static int id7f060020 = 2131099680;

    public static int id7f06006c = 2131099756;

    public static int id7f0600ab = 2131099819;

    public static int id7f06010f = 2131099919;

    public static int id7f0603d3 = 2131100627;

    public static int id7f06040f = 2131100687;

    public static int id7f060021 = 2131099681;

    public static int id7f06006d = 2131099757;

    /**
     * This run leaps from 0x0ab to 0x0d6 (171 to 214), so the value rises by 43, from 2131099819
     * to 2131099862, rather than by one.
     */
    public static int id7f0600d6 = 2131099862;

    public static int id7f060110 = 2131099920;

    public static int id7f0603d4 = 2131100628;

    public static int id7f060410 = 2131100688;

    public static int id7f060022 = 2131099682;

    public static int id7f06006e = 2131099758;

    public static int id7f0600db = 2131099867;

    public static int id7f060111 = 2131099921;

    public static int id7f0603d5 = 2131100629;

    public static int id7f060411 = 2131100689;

    public static int id7f060023 = 2131099683;

    public static int id7f06006f = 2131099759;

    public static int id7f0600dc = 2131099868;

    public static int id7f060112 = 2131099922;

    public static int id7f0603d6 = 2131100630;

    public static int id7f060412 = 2131100690;

    public static int id7f060024 = 2131099684;

    public static int id7f060070 = 2131099760;

    public static int id7f0600dd = 2131099869;

    public static int id7f060113 = 2131099923;

    public static int id7f0603d7 = 2131100631;

    public static int id7f060413 = 2131100691;

    public static int id7f060025 = 2131099685;

    public static int id7f060071 = 2131099761;

    public static int id7f0600de = 2131099870;

    public static int id7f060114 = 2131099924;

    public static int id7f0603d8 = 2131100632;

    public static int id7f060414 = 2131100692;

    public static int id7f060026 = 2131099686;

    public static int id7f060072 = 2131099762;

    public static int id7f0600df = 2131099871;

    public static int id7f060115 = 2131099925;

    public static int id7f0603d9 = 2131100633;

    public static int id7f060415 = 2131100693;

    public static int id7f060027 = 2131099687;

    public static int id7f060073 = 2131099763;

    public static int id7f0600e0 = 2131099872;

    public static int id7f060116 = 2131099926;

    public static int id7f0603da = 2131100634;

    public static int id7f060416 = 2131100694;

    public static int id7f060028 = 2131099688;

    public static int id7f060074 = 2131099764;

    public static int id7f0600e1 = 2131099873;

    public static int id7f060117 = 2131099927;

    public static int id7f0603db = 2131100635;

    public static int id7f060417 = 2131100695;

    public static int id7f06002f = 2131099695;

    public static int id7f060075 = 2131099765;

    public static int id7f0600e2 = 2131099874;

    public static int id7f060118 = 2131099928;

    public static int id7f0603dc = 2131100636;

    public static int id7f060418 = 2131100696;

    public static int id7f060030 = 2131099696;

    public static int id7f060081 = 2131099777;

    public static int id7f0600e3 = 2131099875;

    public static int id7f060119 = 2131099929;

    public static int id7f0603dd = 2131100637;

    public static int id7f060419 = 2131100697;

    public static int id7f060031 = 2131099697;

    public static int id7f060082 = 2131099778;

    public static int id7f0600e4 = 2131099876;

    public static int id7f06011a = 2131099930;

    public static int id7f0603de = 2131100638;

    public static int id7f06041a = 2131100698;

    public static int id7f060032 = 2131099698;

    public static int id7f060083 = 2131099779;

    public static int id7f0600e5 = 2131099877;

    public static int id7f06011b = 2131099931;

    public static int id7f0603df = 2131100639;

    public static int id7f06041d = 2131100701;

    public static int id7f060033 = 2131099699;

    public static int id7f060084 = 2131099780;

    public static int id7f0600e6 = 2131099878;

    public static int id7f06011c = 2131099932;

    public static int id7f0603e0 = 2131100640;

    public static int id7f060422 = 2131100706;

    public static int id7f060034 = 2131099700;

    public static int id7f060085 = 2131099781;

    public static int id7f0600e7 = 2131099879;

    public static int id7f06011d = 2131099933;

    public static int id7f0603e1 = 2131100641;

    public static int id7f060423 = 2131100707;

    public static int id7f060035 = 2131099701;

    public static int id7f060086 = 2131099782;

    public static int id7f0600e8 = 2131099880;

    public static int id7f06011e = 2131099934;

    public static int id7f0603e2 = 2131100642;

    public static int id7f060424 = 2131100708;

    public static int id7f060036 = 2131099702;

    public static int id7f060087 = 2131099783;

    public static int id7f0600e9 = 2131099881;

    public static int id7f06011f = 2131099935;

    public static int id7f0603e3 = 2131100643;

    public static int id7f060425 = 2131100709;

    public static int id7f060037 = 2131099703;

    public static int id7f060088 = 2131099784;

    public static int id7f0600ea = 2131099882;

    public static int id7f060120 = 2131099936;

    public static int id7f0603e4 = 2131100644;

    public static int id7f060426 = 2131100710;

    public static int id7f060038 = 2131099704;

    public static int id7f060089 = 2131099785;

    public static int id7f0600eb = 2131099883;

    public static int id7f060121 = 2131099937;

    public static int id7f0603e5 = 2131100645;

    public static int id7f060427 = 2131100711;

    public static int id7f060039 = 2131099705;

    public static int id7f06008a = 2131099786;

    public static int id7f0600ec = 2131099884;

    public static int id7f060122 = 2131099938;

    public static int id7f0603e6 = 2131100646;

    public static int id7f06042e = 2131100718;

    public static int id7f06003a = 2131099706;

    public static int id7f06008b = 2131099787;

    public static int id7f0600ed = 2131099885;

    public static int id7f060123 = 2131099939;

    public static int id7f0603e7 = 2131100647;

    /**
     * 0x42f is 1071, which gives 2131100719. This is the last declaration but not the largest
     * value, since id7f060450 holds 2131100752.
     */
    public static int id7f06042f = 2131100719;

  }

  /**
   * Dimension identifiers in the 0x7f07 block. 0x6c to 0x76 come first, then 0xb7 and the 0x33x to
   * 0x35x entries. From id7f070051 on, the 0x5x entries alternate with 0x351, 0x35a and 0x35b
   * before continuing alone up to 0x6b.
   */
  public static final class DimenIds {

    /**
     * 0x7f070000 is 2131165184, and adding 0x6c (108) gives 2131165292.
     */
    public static int id7f07006c = 2131165292;

    public static int id7f07006d = 2131165293;

    public static int id7f07006e = 2131165294;

    public static int id7f07006f = 2131165295;

    public static int id7f070070 = 2131165296;

    public static int id7f070071 = 2131165297;

    public static int id7f070072 = 2131165298;

    public static int id7f070073 = 2131165299;

    public static int id7f070074 = 2131165300;

    public static int id7f070075 = 2131165301;

    public static int id7f070076 = 2131165302;

    public static int id7f0700b7 = 2131165367;

    /**
     * 0x334 is 820, which gives 2131166004. Two lines later, 0x345 (837) jumps to 2131166021.
     */
    public static int id7f070334 = 2131166004;

    public static int id7f070335 = 2131166005;

    public static int id7f070345 = 2131166021;

    public static int id7f070346 = 2131166022;

    public static int id7f070347 = 2131166023;

    public static int id7f070348 = 2131166024;

    public static int id7f070349 = 2131166025;

    public static int id7f07034a = 2131166026;

    public static int id7f07034b = 2131166027;

    public static int id7f07034c = 2131166028;

    public static int id7f07034d = 2131166029;

    public static int id7f07034e = 2131166030;

    public static int id7f07034f = 2131166031;

    public static int id7f070350 = 2131166032;

    public static int id7f070051 = 2131165265;

    public static int id7f070351 = 2131166033;

    public static int id7f070052 = 2131165266;

    public static int id7f07035a = 2131166042;

    public static int id7f070053 = 2131165267;

    public static int id7f07035b = 2131166043;

    public static int id7f070054 = 2131165268;

    /**
     * 0x54 is followed by 0x56, so 2131165268 is followed by 2131165270. The value 2131165269 that
     * would sit between them appears nowhere in this file.
     */
    public static int id7f070056 = 2131165270;

    public static int id7f070057 = 2131165271;

    public static int id7f070058 = 2131165272;

    public static int id7f070059 = 2131165273;

    public static int id7f07005a = 2131165274;

    public static int id7f07005b = 2131165275;

    public static int id7f07005c = 2131165276;

    public static int id7f07005d = 2131165277;

    public static int id7f07005e = 2131165278;

    public static int id7f07005f = 2131165279;

    public static int id7f070060 = 2131165280;

    public static int id7f070061 = 2131165281;

    public static int id7f070062 = 2131165282;

    public static int id7f070063 = 2131165283;

    public static int id7f070064 = 2131165284;

    public static int id7f070065 = 2131165285;

    public static int id7f070066 = 2131165286;

    public static int id7f070067 = 2131165287;

    public static int id7f070068 = 2131165288;

    public static int id7f070069 = 2131165289;

    public static int id7f07006a = 2131165290;

    /**
     * 0x6b is 107, which gives 2131165291, one below id7f07006c at the top of this class. The
     * stretch from 0x51 to 0x76 is therefore contiguous except for 0x55.
     */
    public static int id7f07006b = 2131165291;

  }

  /**
   * Image identifiers in the 0x7f08 block. They are declared first in alternating pairs and later
   * in triples from separate ascending runs, so, as with the strings, list order is not numeric
   * order.
   */
  public static final class ImageIds {

    /**
     * 0x7f080000 is 2131230720 and 0xb7 is 183, which gives 2131230903. The next declared field,
     * id7f0800fd, jumps to 2131230973.
     */
    public static int id7f0800b7 = 2131230903;

    public static int id7f0800fd = 2131230973;

    public static int id7f0800b8 = 2131230904;

    public static int id7f0800fe = 2131230974;

    public static int id7f0800b9 = 2131230905;

    public static int id7f0800ff = 2131230975;

    public static int id7f0800ba = 2131230906;

    public static int id7f080100 = 2131230976;

    public static int id7f0800bb = 2131230907;

    public static int id7f080101 = 2131230977;

    public static int id7f0800bc = 2131230908;

    public static int id7f080102 = 2131230978;

    public static int id7f0800c3 = 2131230915;

    public static int id7f080103 = 2131230979;

    public static int id7f0800c4 = 2131230916;

    public static int id7f080104 = 2131230980;

    public static int id7f0800c5 = 2131230917;

    public static int id7f080105 = 2131230981;

    public static int id7f0800c6 = 2131230918;

    public static int id7f080106 = 2131230982;

    public static int id7f0800c7 = 2131230919;

    public static int id7f080108 = 2131230984;

    public static int id7f0800ca = 2131230922;

    public static int id7f080109 = 2131230985;

    public static int id7f0800cb = 2131230923;

    public static int id7f08010a = 2131230986;

    public static int id7f0800cc = 2131230924;

    public static int id7f08010b = 2131230987;

    public static int id7f0800cd = 2131230925;

    public static int id7f08010c = 2131230988;

    public static int id7f0800ce = 2131230926;

    public static int id7f08010d = 2131230989;

    public static int id7f0800cf = 2131230927;

    public static int id7f08010e = 2131230990;

    public static int id7f0800d0 = 2131230928;

    public static int id7f08010f = 2131230991;

    public static int id7f0800d1 = 2131230929;

    public static int id7f080110 = 2131230992;

    public static int id7f0800d2 = 2131230930;

    public static int id7f080111 = 2131230993;

    public static int id7f0800d4 = 2131230932;

    public static int id7f080112 = 2131230994;

    public static int id7f0800d5 = 2131230933;

    public static int id7f080113 = 2131230995;

    public static int id7f0800d6 = 2131230934;

    public static int id7f080114 = 2131230996;

    public static int id7f0800d7 = 2131230935;

    public static int id7f080115 = 2131230997;

    public static int id7f0800d8 = 2131230936;

    /**
     * 0x151 is 337, which gives 2131231057. Two lines later this run leaps to 0x15f, which is
     * 2131231071.
     */
    public static int id7f080151 = 2131231057;

    public static int id7f0800dc = 2131230940;

    public static int id7f08015f = 2131231071;

    /**
     * A third run beginning at 0x7a (122, value 2131230842) joins here, so from this point three
     * runs take turns.
     */
    public static int id7f08007a = 2131230842;

    public static int id7f0800dd = 2131230941;

    public static int id7f080160 = 2131231072;

    public static int id7f08007b = 2131230843;

    public static int id7f0800de = 2131230942;

    public static int id7f080161 = 2131231073;

    public static int id7f08007c = 2131230844;

    public static int id7f0800e3 = 2131230947;

    public static int id7f080162 = 2131231074;

    public static int id7f08007d = 2131230845;

    public static int id7f0800e4 = 2131230948;

    public static int id7f080163 = 2131231075;

    public static int id7f08007e = 2131230846;

    public static int id7f0800e6 = 2131230950;

    public static int id7f080164 = 2131231076;

    public static int id7f08007f = 2131230847;

    public static int id7f0800e7 = 2131230951;

    public static int id7f080165 = 2131231077;

    public static int id7f080080 = 2131230848;

    public static int id7f0800e8 = 2131230952;

    public static int id7f080166 = 2131231078;

    public static int id7f080081 = 2131230849;

    public static int id7f0800e9 = 2131230953;

    public static int id7f080167 = 2131231079;

    public static int id7f08008a = 2131230858;

    public static int id7f0800ea = 2131230954;

    public static int id7f080168 = 2131231080;

    public static int id7f08008b = 2131230859;

    public static int id7f0800eb = 2131230955;

    public static int id7f08016c = 2131231084;

    public static int id7f08008c = 2131230860;

    public static int id7f0800ec = 2131230956;

    public static int id7f08016d = 2131231085;

    public static int id7f08008d = 2131230861;

    public static int id7f0800ed = 2131230957;

    public static int id7f08016e = 2131231086;

    public static int id7f08008e = 2131230862;

    public static int id7f0800ee = 2131230958;

    public static int id7f08008f = 2131230863;

    public static int id7f0800ef = 2131230959;

    public static int id7f0800a3 = 2131230883;

    public static int id7f0800f1 = 2131230961;

    public static int id7f0800a9 = 2131230889;

    public static int id7f0800f2 = 2131230962;

    public static int id7f0800aa = 2131230890;

    public static int id7f0800f3 = 2131230963;

    public static int id7f0800ab = 2131230891;

    public static int id7f0800f4 = 2131230964;

    public static int id7f0800ac = 2131230892;

    public static int id7f0800f5 = 2131230965;

    public static int id7f0800ad = 2131230893;

    public static int id7f0800f6 = 2131230966;

    public static int id7f0800ae = 2131230894;

    public static int id7f0800f7 = 2131230967;

    public static int id7f0800af = 2131230895;

    public static int id7f0800f8 = 2131230968;

    public static int id7f0800b2 = 2131230898;

    public static int id7f0800f9 = 2131230969;

    public static int id7f0800b3 = 2131230899;

    public static int id7f0800fa = 2131230970;

    public static int id7f0800b4 = 2131230900;

    public static int id7f0800fb = 2131230971;

    public static int id7f0800b5 = 2131230901;

    public static int id7f0800fc = 2131230972;

  }

  /**
   * Five menu identifiers with consecutive entries 0 to 4, starting at 0x7f090000 = 2131296256.
   */
  public static final class MenuIds {

    public static int id7f090000 = 2131296256;

    public static int id7f090001 = 2131296257;

    public static int id7f090002 = 2131296258;

    public static int id7f090003 = 2131296259;

    public static int id7f090004 = 2131296260;

  }

  /**
   * View identifiers in the 0x7f0a block. Declarations cycle through several ascending runs,
   * switching between six-member and five-member groups along the way, so declaration order
   * differs from numeric order.
   */
  public static final class ViewIds {

    /**
     * 0x7f0a0000 is 2131361792 and 0x82 is 130, which gives 2131361922.
     */
    public static int id7f0a0082 = 2131361922;

    public static int id7f0a011d = 2131362077;

    public static int id7f0a0181 = 2131362177;

    public static int id7f0a0228 = 2131362344;

    public static int id7f0a0286 = 2131362438;

    public static int id7f0a031c = 2131362588;

    public static int id7f0a0083 = 2131361923;

    public static int id7f0a011e = 2131362078;

    public static int id7f0a0183 = 2131362179;

    public static int id7f0a0229 = 2131362345;

    public static int id7f0a028a = 2131362442;

    public static int id7f0a031d = 2131362589;

    public static int id7f0a0085 = 2131361925;

    public static int id7f0a011f = 2131362079;

    public static int id7f0a0184 = 2131362180;

    public static int id7f0a022c = 2131362348;

    public static int id7f0a0290 = 2131362448;

    public static int id7f0a031e = 2131362590;

    public static int id7f0a0089 = 2131361929;

    public static int id7f0a0120 = 2131362080;

    public static int id7f0a0186 = 2131362182;

    public static int id7f0a022d = 2131362349;

    public static int id7f0a0294 = 2131362452;

    public static int id7f0a031f = 2131362591;

    public static int id7f0a008a = 2131361930;

    public static int id7f0a0121 = 2131362081;

    public static int id7f0a0187 = 2131362183;

    public static int id7f0a022e = 2131362350;

    public static int id7f0a0297 = 2131362455;

    public static int id7f0a0322 = 2131362594;

    public static int id7f0a008b = 2131361931;

    public static int id7f0a012b = 2131362091;

    public static int id7f0a0188 = 2131362184;

    public static int id7f0a022f = 2131362351;

    public static int id7f0a02a4 = 2131362468;

    public static int id7f0a0323 = 2131362595;

    public static int id7f0a008c = 2131361932;

    public static int id7f0a012c = 2131362092;

    public static int id7f0a019f = 2131362207;

    public static int id7f0a0233 = 2131362355;

    public static int id7f0a02a5 = 2131362469;

    public static int id7f0a0324 = 2131362596;

    public static int id7f0a008e = 2131361934;

    public static int id7f0a012d = 2131362093;

    public static int id7f0a01a2 = 2131362210;

    public static int id7f0a0234 = 2131362356;

    public static int id7f0a02a8 = 2131362472;

    public static int id7f0a0325 = 2131362597;

    public static int id7f0a0097 = 2131361943;

    public static int id7f0a0131 = 2131362097;

    public static int id7f0a01aa = 2131362218;

    public static int id7f0a0235 = 2131362357;

    public static int id7f0a02a9 = 2131362473;

    public static int id7f0a0326 = 2131362598;

    public static int id7f0a009a = 2131361946;

    public static int id7f0a0137 = 2131362103;

    public static int id7f0a01ab = 2131362219;

    public static int id7f0a0236 = 2131362358;

    public static int id7f0a02ae = 2131362478;

    public static int id7f0a0327 = 2131362599;

    public static int id7f0a009b = 2131361947;

    public static int id7f0a0138 = 2131362104;

    public static int id7f0a01ac = 2131362220;

    public static int id7f0a0237 = 2131362359;

    public static int id7f0a02b0 = 2131362480;

    public static int id7f0a0328 = 2131362600;

    /**
     * From this group on, one run has ended and five runs take turns, until a new low run joins at
     * id7f0a000e.
     */
    public static int id7f0a009c = 2131361948;

    public static int id7f0a0139 = 2131362105;

    public static int id7f0a01ad = 2131362221;

    public static int id7f0a0238 = 2131362360;

    public static int id7f0a02bf = 2131362495;

    public static int id7f0a009d = 2131361949;

    public static int id7f0a013d = 2131362109;

    public static int id7f0a01ae = 2131362222;

    public static int id7f0a0239 = 2131362361;

    public static int id7f0a02c0 = 2131362496;

    public static int id7f0a00a0 = 2131361952;

    public static int id7f0a013e = 2131362110;

    public static int id7f0a01af = 2131362223;

    public static int id7f0a023a = 2131362362;

    public static int id7f0a02d1 = 2131362513;

    public static int id7f0a00a1 = 2131361953;

    public static int id7f0a013f = 2131362111;

    public static int id7f0a01b0 = 2131362224;

    public static int id7f0a023b = 2131362363;

    public static int id7f0a02d2 = 2131362514;

    public static int id7f0a00a6 = 2131361958;

    public static int id7f0a0144 = 2131362116;

    public static int id7f0a01b1 = 2131362225;

    public static int id7f0a023c = 2131362364;

    public static int id7f0a02d4 = 2131362516;

    public static int id7f0a00aa = 2131361962;

    public static int id7f0a0145 = 2131362117;

    public static int id7f0a01b2 = 2131362226;

    public static int id7f0a023d = 2131362365;

    public static int id7f0a02d5 = 2131362517;

    public static int id7f0a00ac = 2131361964;

    public static int id7f0a0149 = 2131362121;

    public static int id7f0a01cb = 2131362251;

    public static int id7f0a023e = 2131362366;

    public static int id7f0a02d8 = 2131362520;

    public static int id7f0a00ad = 2131361965;

    public static int id7f0a014b = 2131362123;

    public static int id7f0a01cc = 2131362252;

    public static int id7f0a023f = 2131362367;

    public static int id7f0a02d9 = 2131362521;

    public static int id7f0a00ae = 2131361966;

    public static int id7f0a014d = 2131362125;

    public static int id7f0a01cd = 2131362253;

    public static int id7f0a0240 = 2131362368;

    public static int id7f0a02dc = 2131362524;

    public static int id7f0a00af = 2131361967;

    public static int id7f0a0151 = 2131362129;

    public static int id7f0a01ce = 2131362254;

    public static int id7f0a0241 = 2131362369;

    public static int id7f0a02dd = 2131362525;

    public static int id7f0a00b0 = 2131361968;

    public static int id7f0a0152 = 2131362130;

    public static int id7f0a01cf = 2131362255;

    public static int id7f0a0242 = 2131362370;

    public static int id7f0a02de = 2131362526;

    public static int id7f0a00b1 = 2131361969;

    public static int id7f0a0153 = 2131362131;

    public static int id7f0a01d0 = 2131362256;

    public static int id7f0a0243 = 2131362371;

    public static int id7f0a02e1 = 2131362529;

    public static int id7f0a00b9 = 2131361977;

    public static int id7f0a0154 = 2131362132;

    public static int id7f0a01d1 = 2131362257;

    public static int id7f0a0245 = 2131362373;

    public static int id7f0a02e2 = 2131362530;

    public static int id7f0a00ba = 2131361978;

    public static int id7f0a0158 = 2131362136;

    public static int id7f0a01d2 = 2131362258;

    public static int id7f0a0246 = 2131362374;

    public static int id7f0a02e3 = 2131362531;

    public static int id7f0a00bb = 2131361979;

    public static int id7f0a015a = 2131362138;

    public static int id7f0a01d3 = 2131362259;

    public static int id7f0a0247 = 2131362375;

    public static int id7f0a02e5 = 2131362533;

    /**
     * A run starting at 0x0e (14) joins here with 2131361806, the lowest entry in ViewIds. Its
     * members 0x0e to 0x15 then take one slot in each group.
     */
    public static int id7f0a000e = 2131361806;

    public static int id7f0a00be = 2131361982;

    public static int id7f0a015b = 2131362139;

    public static int id7f0a01d4 = 2131362260;

    public static int id7f0a0248 = 2131362376;

    public static int id7f0a02e6 = 2131362534;

    public static int id7f0a000f = 2131361807;

    public static int id7f0a00c0 = 2131361984;

    public static int id7f0a0163 = 2131362147;

    public static int id7f0a01d5 = 2131362261;

    public static int id7f0a0249 = 2131362377;

    public static int id7f0a02f2 = 2131362546;

    public static int id7f0a0010 = 2131361808;

    public static int id7f0a00c2 = 2131361986;

    public static int id7f0a0166 = 2131362150;

    public static int id7f0a01d6 = 2131362262;

    public static int id7f0a024a = 2131362378;

    public static int id7f0a02f3 = 2131362547;

    public static int id7f0a0011 = 2131361809;

    public static int id7f0a00d3 = 2131362003;

    public static int id7f0a0167 = 2131362151;

    public static int id7f0a01d7 = 2131362263;

    public static int id7f0a024b = 2131362379;

    public static int id7f0a02f4 = 2131362548;

    public static int id7f0a0012 = 2131361810;

    public static int id7f0a00d4 = 2131362004;

    public static int id7f0a0168 = 2131362152;

    public static int id7f0a01d8 = 2131362264;

    public static int id7f0a024c = 2131362380;

    public static int id7f0a02f5 = 2131362549;

    public static int id7f0a0013 = 2131361811;

    public static int id7f0a00dd = 2131362013;

    public static int id7f0a0169 = 2131362153;

    public static int id7f0a01d9 = 2131362265;

    public static int id7f0a024d = 2131362381;

    public static int id7f0a02f6 = 2131362550;

    public static int id7f0a0014 = 2131361812;

    public static int id7f0a00e7 = 2131362023;

    public static int id7f0a016a = 2131362154;

    public static int id7f0a01da = 2131362266;

    public static int id7f0a024e = 2131362382;

    public static int id7f0a02f7 = 2131362551;

    public static int id7f0a0015 = 2131361813;

    public static int id7f0a00e8 = 2131362024;

    public static int id7f0a016b = 2131362155;

    public static int id7f0a01e1 = 2131362273;

    public static int id7f0a024f = 2131362383;

    public static int id7f0a02f8 = 2131362552;

    public static int id7f0a004f = 2131361871;

    public static int id7f0a00ee = 2131362030;

    public static int id7f0a016c = 2131362156;

    public static int id7f0a01e3 = 2131362275;

    public static int id7f0a0250 = 2131362384;

    public static int id7f0a02f9 = 2131362553;

    public static int id7f0a0050 = 2131361872;

    public static int id7f0a00f1 = 2131362033;

    public static int id7f0a016d = 2131362157;

    public static int id7f0a01e4 = 2131362276;

    public static int id7f0a0256 = 2131362390;

    public static int id7f0a02fe = 2131362558;

    public static int id7f0a0051 = 2131361873;

    public static int id7f0a00f2 = 2131362034;

    public static int id7f0a016e = 2131362158;

    public static int id7f0a01e5 = 2131362277;

    public static int id7f0a0257 = 2131362391;

    public static int id7f0a0300 = 2131362560;

    public static int id7f0a0052 = 2131361874;

    public static int id7f0a00f4 = 2131362036;

    public static int id7f0a016f = 2131362159;

    public static int id7f0a01e9 = 2131362281;

    public static int id7f0a0258 = 2131362392;

    public static int id7f0a0301 = 2131362561;

    public static int id7f0a0053 = 2131361875;

    public static int id7f0a00fa = 2131362042;

    public static int id7f0a0170 = 2131362160;

    public static int id7f0a01ec = 2131362284;

    public static int id7f0a0259 = 2131362393;

    public static int id7f0a0302 = 2131362562;

    public static int id7f0a0054 = 2131361876;

    public static int id7f0a00fb = 2131362043;

    public static int id7f0a0172 = 2131362162;

    public static int id7f0a01ed = 2131362285;

    public static int id7f0a025a = 2131362394;

    public static int id7f0a0303 = 2131362563;

    public static int id7f0a0055 = 2131361877;

    public static int id7f0a00fc = 2131362044;

    public static int id7f0a0173 = 2131362163;

    public static int id7f0a01f1 = 2131362289;

    public static int id7f0a025b = 2131362395;

    public static int id7f0a0304 = 2131362564;

    public static int id7f0a0056 = 2131361878;

    public static int id7f0a00ff = 2131362047;

    public static int id7f0a0174 = 2131362164;

    public static int id7f0a01f2 = 2131362290;

    public static int id7f0a025c = 2131362396;

    public static int id7f0a0305 = 2131362565;

    public static int id7f0a005e = 2131361886;

    public static int id7f0a0103 = 2131362051;

    public static int id7f0a0175 = 2131362165;

    public static int id7f0a0219 = 2131362329;

    public static int id7f0a025d = 2131362397;

    public static int id7f0a0306 = 2131362566;

    public static int id7f0a006c = 2131361900;

    public static int id7f0a0108 = 2131362056;

    public static int id7f0a0176 = 2131362166;

    public static int id7f0a021b = 2131362331;

    public static int id7f0a0260 = 2131362400;

    public static int id7f0a0307 = 2131362567;

    public static int id7f0a0070 = 2131361904;

    public static int id7f0a0109 = 2131362057;

    public static int id7f0a0177 = 2131362167;

    public static int id7f0a021d = 2131362333;

    public static int id7f0a0275 = 2131362421;

    public static int id7f0a0308 = 2131362568;

    public static int id7f0a0071 = 2131361905;

    public static int id7f0a0112 = 2131362066;

    public static int id7f0a0178 = 2131362168;

    public static int id7f0a021e = 2131362334;

    public static int id7f0a0277 = 2131362423;

    public static int id7f0a030b = 2131362571;

    public static int id7f0a0072 = 2131361906;

    public static int id7f0a0114 = 2131362068;

    public static int id7f0a0179 = 2131362169;

    public static int id7f0a021f = 2131362335;

    public static int id7f0a027a = 2131362426;

    public static int id7f0a0314 = 2131362580;

    public static int id7f0a0073 = 2131361907;

    public static int id7f0a0115 = 2131362069;

    public static int id7f0a017a = 2131362170;

    public static int id7f0a0220 = 2131362336;

    public static int id7f0a027b = 2131362427;

    public static int id7f0a0315 = 2131362581;

    public static int id7f0a0074 = 2131361908;

    public static int id7f0a0117 = 2131362071;

    public static int id7f0a017b = 2131362171;

    public static int id7f0a0221 = 2131362337;

    public static int id7f0a027c = 2131362428;

    public static int id7f0a0316 = 2131362582;

    public static int id7f0a0076 = 2131361910;

    public static int id7f0a0119 = 2131362073;

    public static int id7f0a017c = 2131362172;

    public static int id7f0a0222 = 2131362338;

    public static int id7f0a027d = 2131362429;

    public static int id7f0a0317 = 2131362583;

    public static int id7f0a0077 = 2131361911;

    public static int id7f0a011a = 2131362074;

    public static int id7f0a017d = 2131362173;

    public static int id7f0a0223 = 2131362339;

    public static int id7f0a027e = 2131362430;

    public static int id7f0a0318 = 2131362584;

    public static int id7f0a0078 = 2131361912;

    public static int id7f0a011c = 2131362076;

    public static int id7f0a017f = 2131362175;

    public static int id7f0a0227 = 2131362343;

    public static int id7f0a0285 = 2131362437;

    public static int id7f0a031a = 2131362586;

  }

  /**
   * A single animation identifier: 0x7f0b0000 is 2131427328, and adding 2 gives 2131427330.
   */
  public static final class AnimIds {

    public static int id7f0b0002 = 2131427330;

  }

  /**
   * Color identifiers in the 0x7f0d block. The ten listed first run from 0x48 to 0x91 with gaps;
   * 0x1c to 0x32 and then 0x45 to 0x47 follow. The largest values are therefore declared before
   * the smallest.
   */
  public static final class ColorIds {

    /**
     * 0x7f0d0000 is 2131558400, and 0x48 (72) gives 2131558472.
     */
    public static int id7f0d0048 = 2131558472;

    public static int id7f0d0050 = 2131558480;

    public static int id7f0d007f = 2131558527;

    public static int id7f0d0080 = 2131558528;

    public static int id7f0d0081 = 2131558529;

    public static int id7f0d0089 = 2131558537;

    public static int id7f0d008d = 2131558541;

    public static int id7f0d008f = 2131558543;

    public static int id7f0d0090 = 2131558544;

    public static int id7f0d0091 = 2131558545;

    /**
     * This starts 23 consecutive entries, 0x1c to 0x32 (28 to 50), with values 2131558428 to
     * 2131558450 in steps of one.
     */
    public static int id7f0d001c = 2131558428;

    public static int id7f0d001d = 2131558429;

    public static int id7f0d001e = 2131558430;

    public static int id7f0d001f = 2131558431;

    public static int id7f0d0020 = 2131558432;

    public static int id7f0d0021 = 2131558433;

    public static int id7f0d0022 = 2131558434;

    public static int id7f0d0023 = 2131558435;

    public static int id7f0d0024 = 2131558436;

    public static int id7f0d0025 = 2131558437;

    public static int id7f0d0026 = 2131558438;

    public static int id7f0d0027 = 2131558439;

    public static int id7f0d0028 = 2131558440;

    public static int id7f0d0029 = 2131558441;

    public static int id7f0d002a = 2131558442;

    public static int id7f0d002b = 2131558443;

    public static int id7f0d002c = 2131558444;

    public static int id7f0d002d = 2131558445;

    public static int id7f0d002e = 2131558446;

    public static int id7f0d002f = 2131558447;

    public static int id7f0d0030 = 2131558448;

    public static int id7f0d0031 = 2131558449;

    public static int id7f0d0032 = 2131558450;

    /**
     * 0x45 to 0x47 give 2131558469 to 2131558471, just below id7f0d0048's 2131558472 at the top of
     * the class.
     */
    public static int id7f0d0045 = 2131558469;

    public static int id7f0d0046 = 2131558470;

    public static int id7f0d0047 = 2131558471;

  }

  /**
   * Two boolean identifiers with consecutive entries, starting at 0x7f0f0000 = 2131689472.
   */
  public static final class BoolIds {

    public static int id7f0f0000 = 2131689472;

    public static int id7f0f0001 = 2131689473;

  }

  /**
   * Two integer identifiers. 0x7f100000 is 2130706432 + 1048576 = 2131755008, and the second is
   * one higher.
   */
  public static final class IntegerIds {

    public static int id7f100000 = 2131755008;

    public static int id7f100001 = 2131755009;

  }

  /**
   * Style identifiers in the 0x7f13 block. 0x7f130000 is 2131951616, so id7f13001c is 2131951644
   * and id7f1300ce (206) is 2131951822.
   */
  public static final class StyleIds {

    public static int id7f13001c = 2131951644;

    public static int id7f13001d = 2131951645;

    public static int id7f130043 = 2131951683;

    public static int id7f13004d = 2131951693;

    public static int id7f13005a = 2131951706;

    public static int id7f13005f = 2131951711;

    public static int id7f1300ce = 2131951822;

    public static int id7f1300cf = 2131951823;

    public static int id7f1300d0 = 2131951824;

    public static int id7f1300d8 = 2131951832;

    public static int id7f1300d9 = 2131951833;

    public static int id7f1300da = 2131951834;

    public static int id7f1300db = 2131951835;

    public static int id7f1300dc = 2131951836;

  }

  /**
   * Theme identifiers in the 0x7f14 block, listed in ascending order. 0x7f140000 is 2132017152, so
   * id7f14000b (11) is 2132017163.
   */
  public static final class ThemeIds {

    public static int id7f14000b = 2132017163;

    public static int id7f14000c = 2132017164;

    public static int id7f14000d = 2132017165;

    public static int id7f14000e = 2132017166;

    /**
     * 0x7c is 124, which gives 2132017276, a jump of 110 above id7f14000e's 2132017166.
     */
    public static int id7f14007c = 2132017276;

    public static int id7f140124 = 2132017444;

    public static int id7f140125 = 2132017445;

    public static int id7f140126 = 2132017446;

    public static int id7f140127 = 2132017447;

    public static int id7f140128 = 2132017448;

    public static int id7f14012c = 2132017452;

    public static int id7f14012d = 2132017453;

    public static int id7f14012e = 2132017454;

    public static int id7f14012f = 2132017455;

    public static int id7f140130 = 2132017456;

    public static int id7f140131 = 2132017457;

    public static int id7f140132 = 2132017458;

    public static int id7f140133 = 2132017459;

    public static int id7f140134 = 2132017460;

    public static int id7f140157 = 2132017495;

    public static int id7f140158 = 2132017496;

    /**
     * 0x289 is 649, which gives 2132017801, the largest ThemeIds value.
     */
    public static int id7f140289 = 2132017801;

  }

  /**
   * Two parallel int arrays of nine values each, plus index fields naming positions 0 to 8 in
   * them. An element is read as, for example, colorAttrIds[colorAttrIdsIndex5], which yields
   * 2130969165. The index fields are plain ints, not final, so writing to one redirects every
   * lookup that uses it.
   */
  public static final class StyleableIds {

    // Indices into colorAttrIds
    public static int colorAttrIdsIndex0 = 0;

    public static int colorAttrIdsIndex1 = 1;

    public static int colorAttrIdsIndex2 = 2;

    public static int colorAttrIdsIndex3 = 3;

    public static int colorAttrIdsIndex4 = 4;

    public static int colorAttrIdsIndex5 = 5;

    public static int colorAttrIdsIndex6 = 6;

    public static int colorAttrIdsIndex7 = 7;

    /**
     * Index 8 is the last valid position in a nine-element array; an index of 9 would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int colorAttrIdsIndex8 = 8;

    // Indices into colorAttrIdsAlt
    public static int colorAttrIdsAltIndex0 = 0;

    /**
     * These hold the same numbers 0 to 8 as the colorAttrIds indices. Using one family's index
     * with the other family's array compiles and returns an element without error; only the array
     * name decides which value comes back.
     */
    public static int colorAttrIdsAltIndex1 = 1;

    public static int colorAttrIdsAltIndex2 = 2;

    public static int colorAttrIdsAltIndex3 = 3;

    public static int colorAttrIdsAltIndex4 = 4;

    public static int colorAttrIdsAltIndex5 = 5;

    public static int colorAttrIdsAltIndex6 = 6;

    public static int colorAttrIdsAltIndex7 = 7;

    /**
     * colorAttrIdsAlt[colorAttrIdsAltIndex8] is 2130969594, the value of DrawableIds.id7f0403fa.
     */
    public static int colorAttrIdsAltIndex8 = 8;

    /**
     * Literal copies of nine DrawableIds values, in ascending order from 2130968578 (id7f040002)
     * to 2130969823 (id7f0404df). The array object is shared through this static field, so writing
     * an element changes it for every reader. Reassigning a DrawableIds field does not update it.
     */
    public static int[] colorAttrIds = new int[] {
        2130968578,
        2130968897,
        2130968898,
        2130968899,
        2130968976,
        2130969165,
        2130969544,
        2130969660,
        2130969823
    };

    /**
     * The nine consecutive DrawableIds values id7f0403f2 to id7f0403fa, rising by one from
     * 2130969586 to 2130969594. Together with colorAttrIds, it covers each of the eighteen
     * DrawableIds values exactly once.
     */
    public static int[] colorAttrIdsAlt = new int[] {
        2130969586,
        2130969587,
        2130969588,
        2130969589,
        2130969590,
        2130969591,
        2130969592,
        2130969593,
        2130969594
    };

  }

  /**
   * Three XML identifiers with consecutive entries in the 0x7f16 block.
   */
  public static final class XmlIds {

    /**
     * 0x7f160000 is 2130706432 + 1441792 = 2132148224; the other two follow at +1 and +2.
     */
    public static int id7f160000 = 2132148224;

    public static int id7f160001 = 2132148225;

    public static int id7f160002 = 2132148226;

  }

}
