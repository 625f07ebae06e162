package com.belnetec.underthemoon;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Keeps one private int constant per data-bound layout and a table that maps layout resource ids
 * to them. The constants form a dense range from 1 to 272 with every value unique. Any code that
 * switches on them relies on two distinct layouts never sharing a number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0. SparseIntArray.get returns 0 for a key it doesn't hold, so
   * keeping 0 out of the range lets a lookup miss be told apart from a real layout constant.
   */
  private static final int LAYOUT_ABOUTMEVIEW = 1;
  private static final int LAYOUT_ACTIVITYABOUTME = 2;
  private static final int LAYOUT_ACTIVITYABOUTUS = 3;
  private static final int LAYOUT_ACTIVITYACCOUNTLOGOUT = 4;
  private static final int LAYOUT_ACTIVITYACQUAINTANCECOMPARISON = 5;
  private static final int LAYOUT_ACTIVITYADDSHORTCUTPHRASE = 6;
  private static final int LAYOUT_ACTIVITYAVATARAUTHENTICATION = 7;
  private static final int LAYOUT_ACTIVITYBINDALIPAY = 8;
  private static final int LAYOUT_ACTIVITYBLACKLIST = 9;
  private static final int LAYOUT_ACTIVITYBURNAFTERREADING = 10;
  private static final int LAYOUT_ACTIVITYBUSINESSCOOPERATION = 11;
  private static final int LAYOUT_ACTIVITYCERTIFICATIONCENTER = 12;
  private static final int LAYOUT_ACTIVITYCHAT = 13;
  private static final int LAYOUT_ACTIVITYCHOOSEGENDER = 14;
  private static final int LAYOUT_ACTIVITYCHOOSELOGINMETHOD = 15;
  private static final int LAYOUT_ACTIVITYCOMMISSIONRECORDDETAIL = 16;
  private static final int LAYOUT_ACTIVITYCOMPLETEINFOMATION = 17;
  private static final int LAYOUT_ACTIVITYCUSTOMFILTER = 18;
  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 19;
  private static final int LAYOUT_ACTIVITYDYNAMICNOTIFICATION = 20;
  private static final int LAYOUT_ACTIVITYEDITREMARK = 21;
  private static final int LAYOUT_ACTIVITYEDITWECHATID = 22;
  private static final int LAYOUT_ACTIVITYEXCHANGE = 23;
  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 24;
  private static final int LAYOUT_ACTIVITYFEEDBACKANDSUGGESTIONS = 25;
  private static final int LAYOUT_ACTIVITYFOLLOWSANDFANS = 26;
  private static final int LAYOUT_ACTIVITYGODDESSCAMERA = 27;
  private static final int LAYOUT_ACTIVITYGODDESSCERTCONTAINER = 28;
  private static final int LAYOUT_ACTIVITYGODDESSCERTIFICATION = 29;
  private static final int LAYOUT_ACTIVITYH5PAYMENT = 30;
  private static final int LAYOUT_ACTIVITYINPUTSMSVERIFICATION = 31;
  private static final int LAYOUT_ACTIVITYLOOKMELIST = 32;
  private static final int LAYOUT_ACTIVITYLUNCH = 33;
  private static final int LAYOUT_ACTIVITYMAIN = 34;
  private static final int LAYOUT_ACTIVITYMATCHRESOURCES = 35;
  private static final int LAYOUT_ACTIVITYMEMBERCENTRE = 36;
  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 37;
  private static final int LAYOUT_ACTIVITYMODIFYINFORMATION = 38;
  private static final int LAYOUT_ACTIVITYMORESETTING = 39;
  private static final int LAYOUT_ACTIVITYMYDYNAMIC = 40;
  private static final int LAYOUT_ACTIVITYMYRECENTLYVIEWED = 41;
  private static final int LAYOUT_ACTIVITYMYWALLET = 42;
  private static final int LAYOUT_ACTIVITYMYWECHATLIST = 43;
  private static final int LAYOUT_ACTIVITYNEARBYRESOURCE = 44;
  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 45;
  private static final int LAYOUT_ACTIVITYPICTUREDYNAMICPREVIEW = 46;
  private static final int LAYOUT_ACTIVITYPUBLISHNEWS = 47;
  private static final int LAYOUT_ACTIVITYPUSHNOTICEMANAGER = 48;
  private static final int LAYOUT_ACTIVITYREGISTERUPLOADAVATAR = 49;
  private static final int LAYOUT_ACTIVITYREPORT = 50;
  private static final int LAYOUT_ACTIVITYSETTING = 51;
  private static final int LAYOUT_ACTIVITYSHAREPOSTER = 52;
  private static final int LAYOUT_ACTIVITYSMSVERIFICATIONLOGINORREGISTER = 53;
  private static final int LAYOUT_ACTIVITYSTARTCERTIFICATION = 54;
  private static final int LAYOUT_ACTIVITYUSERINFOPREVIEW = 55;
  /**
   * This one and LAYOUT_DIALOGFRAGMENTVIEWWECHAT (98) are distinct entries despite their
   * near-identical names. Each keeps its own number.
   */
  private static final int LAYOUT_ACTIVITYVIPOPENRECORD = 56;
  private static final int LAYOUT_ACTIVITYWITHDRAW = 57;
  /**
   * Entries run in rough alphabetical order by name, so values don't group by kind. Activities,
   * dialogs, fragments and list items are interleaved across the range, and no block of numbers is
   * reserved for one kind.
   */
  private static final int LAYOUT_ALBUMENCRYPTIONLAYOUT = 58;
  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTGOODLOOKS = 59;
  /**
   * This one and LAYOUT_DIALOGFRAGMENTVIPPROMPTACTIVATE (100) differ only in word order but are
   * separate constants. They must not be merged or given the same value.
   */
  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTIMPRESSION = 60;
  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTSETUSERSTATE = 61;
  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTSIMILARITY = 62;
  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTUPLOADAVATAR = 63;
  private static final int LAYOUT_BOTTOMDIALOGFRAGMENTVIEWWECHAT = 64;
  private static final int LAYOUT_BOTTOMINPUTLAYOUT = 65;
  private static final int LAYOUT_CHATINPUTVIEW = 66;
  private static final int LAYOUT_DIALOGAPPPROTOCOL = 67;
  private static final int LAYOUT_DIALOGBOTTOMFRAGMENTVIPPROMPTACTIVATE = 68;
  private static final int LAYOUT_DIALOGBOTTOMTIP = 69;
  private static final int LAYOUT_DIALOGBOTTOMTIP2 = 70;
  private static final int LAYOUT_DIALOGCHOOSEGENDERTIP = 71;
  private static final int LAYOUT_DIALOGEMOJILEVEL = 72;
  private static final int LAYOUT_DIALOGFRAGMENTANNOUNCEMENT = 73;
  private static final int LAYOUT_DIALOGFRAGMENTAUTHENTICATION = 74;
  private static final int LAYOUT_DIALOGFRAGMENTBINDMOBILE = 75;
  private static final int LAYOUT_DIALOGFRAGMENTCHATINPUT = 76;
  private static final int LAYOUT_DIALOGFRAGMENTCOMMONSHORTCUTS = 77;
  private static final int LAYOUT_DIALOGFRAGMENTECOINSGET = 78;
  private static final int LAYOUT_DIALOGFRAGMENTECURRRECHARGE = 79;
  private static final int LAYOUT_DIALOGFRAGMENTGODDESSCERT = 80;
  private static final int LAYOUT_DIALOGFRAGMENTMAINACTIVITY = 81;
  private static final int LAYOUT_DIALOGFRAGMENTMALERECOMMEND = 82;
  private static final int LAYOUT_DIALOGFRAGMENTPAYMENTCONFIRM = 83;
  private static final int LAYOUT_DIALOGFRAGMENTPAYMENTOPTIONS = 84;
  private static final int LAYOUT_DIALOGFRAGMENTPERSONALINFORMATION = 85;
  private static final int LAYOUT_DIALOGFRAGMENTREALPERSONAUTHRESULT = 86;
  private static final int LAYOUT_DIALOGFRAGMENTREASONFORPAYMENT = 87;
  private static final int LAYOUT_DIALOGFRAGMENTRECEIVABLECOMMISSION = 88;
  private static final int LAYOUT_DIALOGFRAGMENTSELECTPAYMENTMETHOD = 89;
  private static final int LAYOUT_DIALOGFRAGMENTSELFLABEL = 90;
  private static final int LAYOUT_DIALOGFRAGMENTSHAREVIP = 91;
  private static final int LAYOUT_DIALOGFRAGMENTSHOOTINGERROR = 92;
  private static final int LAYOUT_DIALOGFRAGMENTSHOWVIP = 93;
  private static final int LAYOUT_DIALOGFRAGMENTSTARTREALPERSONAUTH = 94;
  private static final int LAYOUT_DIALOGFRAGMENTSYSTEMRECOMMENDFOUCSLIST = 95;
  private static final int LAYOUT_DIALOGFRAGMENTTIMESLOT = 96;
  private static final int LAYOUT_DIALOGFRAGMENTUNLOCKPRIVATECHATANDWECHAT = 97;
  private static final int LAYOUT_DIALOGFRAGMENTVIEWWECHAT = 98;
  private static final int LAYOUT_DIALOGFRAGMENTVIPPRIVILEGE = 99;
  private static final int LAYOUT_DIALOGFRAGMENTVIPPROMPTACTIVATE = 100;
  private static final int LAYOUT_DIALOGFRAGMENTVIPSUCCESSOPENED = 101;
  private static final int LAYOUT_DIALOGFRAGMENTWECHATPUBLICACCOUNT = 102;
  private static final int LAYOUT_DYNAMICPERSONALINFO = 103;
  private static final int LAYOUT_EMOJICONTAINER = 104;
  private static final int LAYOUT_EMPTYDYNAMIC = 105;
  private static final int LAYOUT_EMPTYMINEDYNAMIC = 106;
  private static final int LAYOUT_EMPTYMINERECENTLYVIEWED = 107;
  private static final int LAYOUT_FRAGMENTAUTHENTICATIONNOTCERTIFIED = 108;
  private static final int LAYOUT_FRAGMENTAVATARSIMILARITY = 109;
  private static final int LAYOUT_FRAGMENTCERTIFICATION = 110;
  private static final int LAYOUT_FRAGMENTCERTIFICATIONADDCONTACT = 111;
  private static final int LAYOUT_FRAGMENTCERTIFIEDCOMPLETEINFORMATION = 112;
  private static final int LAYOUT_FRAGMENTCERTIFIEDUPLOADIMAGE = 113;
  private static final int LAYOUT_FRAGMENTCHAT = 114;
  private static final int LAYOUT_FRAGMENTCITYLIST = 115;
  private static final int LAYOUT_FRAGMENTCOMMISSION = 116;
  private static final int LAYOUT_FRAGMENTDYNAMIC = 117;
  private static final int LAYOUT_FRAGMENTDYNAMICCHILD = 118;
  private static final int LAYOUT_FRAGMENTECURRENCY = 119;
  private static final int LAYOUT_FRAGMENTEMOJICONTAINER = 120;
  /**
   * The trailing digit makes this a separate entry from LAYOUT_FRAGMENTMINE (128). The same holds
   * for LAYOUT_DIALOGBOTTOMTIP2 (70), LAYOUT_ITEMBOTTOMTIP2 (154) and LAYOUT_ITEMDYNAMIC2 (161),
   * each one above its base name.
   */
  private static final int LAYOUT_FRAGMENTEMOJILIST = 121;
  private static final int LAYOUT_FRAGMENTEXPENSESEB = 122;
  private static final int LAYOUT_FRAGMENTFACERECOGNITION = 123;
  private static final int LAYOUT_FRAGMENTHOME = 124;
  private static final int LAYOUT_FRAGMENTIMPRESSION = 125;
  private static final int LAYOUT_FRAGMENTMATERIAL = 126;
  private static final int LAYOUT_FRAGMENTMESSAGE = 127;
  private static final int LAYOUT_FRAGMENTMINE = 128;
  private static final int LAYOUT_FRAGMENTMINE1 = 129;
  private static final int LAYOUT_FRAGMENTPERSONALINFORMATION = 130;
  private static final int LAYOUT_FRAGMENTPERSONALINFORMATIONDETAIL = 131;
  private static final int LAYOUT_FRAGMENTPERSONALINFORMATIONDYNAMIC = 132;
  private static final int LAYOUT_FRAGMENTPICTUREPREVIEW = 133;
  private static final int LAYOUT_FRAGMENTPICTURESELECTOR = 134;
  private static final int LAYOUT_FRAGMENTRECOMMEND = 135;
  private static final int LAYOUT_FRAGMENTRECORDVOICE = 136;
  private static final int LAYOUT_FRAGMENTREDEEMMEMBER = 137;
  private static final int LAYOUT_FRAGMENTREFRESHRECYCLER = 138;
  private static final int LAYOUT_FRAGMENTSELECTTOPIC = 139;
  private static final int LAYOUT_FRAGMENTSENDSHORTCUTPHRASE = 140;
  private static final int LAYOUT_FRAGMENTSENDWX = 141;
  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 142;
  private static final int LAYOUT_GIFTCONTAINER = 143;
  private static final int LAYOUT_HEADERBANNER = 144;
  private static final int LAYOUT_IMPRESSIONVIEW = 145;
  private static final int LAYOUT_ITEMACCOUNTLOGOUT = 146;
  private static final int LAYOUT_ITEMADDMYWECHAT = 147;
  private static final int LAYOUT_ITEMADDPHOTOS = 148;
  private static final int LAYOUT_ITEMADDUSERGALLERY = 149;
  private static final int LAYOUT_ITEMADDWX = 150;
  private static final int LAYOUT_ITEMALBUMMINE = 151;
  private static final int LAYOUT_ITEMBASEOPERATIONPERSON = 152;
  private static final int LAYOUT_ITEMBOTTOMTIP = 153;
  private static final int LAYOUT_ITEMBOTTOMTIP2 = 154;
  private static final int LAYOUT_ITEMCERTIFICATION = 155;
  private static final int LAYOUT_ITEMCHATPIC = 156;
  private static final int LAYOUT_ITEMCOMMISSIONRECORD = 157;
  private static final int LAYOUT_ITEMCONTAINERMENU = 158;
  private static final int LAYOUT_ITEMDIALOGCERTIFICATION = 159;
  private static final int LAYOUT_ITEMDYNAMIC = 160;
  private static final int LAYOUT_ITEMDYNAMIC2 = 161;
  private static final int LAYOUT_ITEMDYNAMICIMAGE = 162;
  private static final int LAYOUT_ITEMDYNAMICNOTIFICATION = 163;
  private static final int LAYOUT_ITEMDYNAMICPREVIEW = 164;
  private static final int LAYOUT_ITEMDYNAMICTAB = 165;
  private static final int LAYOUT_ITEMEBGOODS = 166;
  private static final int LAYOUT_ITEMEMOJI = 167;
  private static final int LAYOUT_ITEMEMOJISORT = 168;
  private static final int LAYOUT_ITEMFLEXBOXDYNAMIC = 169;
  private static final int LAYOUT_ITEMFOLLOWSANDFANS = 170;
  private static final int LAYOUT_ITEMFUNCTION = 171;
  private static final int LAYOUT_ITEMHEADERTEXTVIEW = 172;
  private static final int LAYOUT_ITEMHOMECARFEMALE = 173;
  private static final int LAYOUT_ITEMHOMERECOMMEND = 174;
  private static final int LAYOUT_ITEMHOMERECOMMENDACTIVITY = 175;
  private static final int LAYOUT_ITEMHOMERECOMMENDACTIVITYNEW = 176;
  private static final int LAYOUT_ITEMHOMERECOMMENDBANNER = 177;
  private static final int LAYOUT_ITEMHOMETABMORE = 178;
  private static final int LAYOUT_ITEMHOMETOPLIST = 179;
  private static final int LAYOUT_ITEMHOTCITY = 180;
  private static final int LAYOUT_ITEMIMAGE = 181;
  private static final int LAYOUT_ITEMIMAGEHOME = 182;
  private static final int LAYOUT_ITEMMALERECOMMEND = 183;
  private static final int LAYOUT_ITEMMEMBERCENTRE = 184;
  private static final int LAYOUT_ITEMMINEDYNAMIC = 185;
  private static final int LAYOUT_ITEMMINEDYNAMICALBUM = 186;
  private static final int LAYOUT_ITEMMINEMORE = 187;
  private static final int LAYOUT_ITEMMINEMYVISITOR = 188;
  private static final int LAYOUT_ITEMMINEOTHER = 189;
  private static final int LAYOUT_ITEMMINEPHOTOALBUM = 190;
  private static final int LAYOUT_ITEMMINEVIPPRIVILEGE = 191;
  private static final int LAYOUT_ITEMMYRECENTLYVIEWED = 192;
  private static final int LAYOUT_ITEMMYWECHAT = 193;
  private static final int LAYOUT_ITEMNEARBYRESOURCE = 194;
  private static final int LAYOUT_ITEMNEARBYRESOURCEPLACEHOLDER = 195;
  private static final int LAYOUT_ITEMNOCERTIFIED = 196;
  private static final int LAYOUT_ITEMOBTAINRECORD = 197;
  private static final int LAYOUT_ITEMPAYMENTOPTIONS = 198;
  /**
   * Declaration order and numeric order part ways here: 200 and 201 are declared before 199. Treat
   * each value as an identity, not a position, and don't renumber these three to match their order
   * in the file.
   */
  private static final int LAYOUT_ITEMPERSONALINFOMATIONALBUM = 200;
  private static final int LAYOUT_ITEMPERSONALINFOMATIONSMALLALBUM = 201;
  /**
   * Its value, 199, sits below the two constants declared just above it. That is intended, since
   * only uniqueness across the class matters and all 272 values stay distinct.
   */
  private static final int LAYOUT_ITEMPERSONALINFOWECHAT = 199;
  private static final int LAYOUT_ITEMPICTURESELECT = 202;
  private static final int LAYOUT_ITEMPOSTERTIPS = 203;
  private static final int LAYOUT_ITEMREASONFORPAYMENT = 204;
  private static final int LAYOUT_ITEMRECENTLYVIEWED = 205;
  private static final int LAYOUT_ITEMREDSINSAMECITY = 206;
  private static final int LAYOUT_ITEMREPLYGIFT = 207;
  private static final int LAYOUT_ITEMREPLYKNAPSACK = 208;
  private static final int LAYOUT_ITEMREPLYLANDGIFT = 209;
  private static final int LAYOUT_ITEMREPORTRESASONS = 210;
  private static final int LAYOUT_ITEMROAMINGCITY = 211;
  private static final int LAYOUT_ITEMSENDWX = 212;
  private static final int LAYOUT_ITEMSHAREIMAGE = 213;
  private static final int LAYOUT_ITEMSHAREMENU = 214;
  private static final int LAYOUT_ITEMSHAREPOSTER = 215;
  private static final int LAYOUT_ITEMSHORTCUTPHRASE = 216;
  private static final int LAYOUT_ITEMSHORTCUTPHRASELIST = 217;
  private static final int LAYOUT_ITEMSMALLPICTURE = 218;
  private static final int LAYOUT_ITEMSPACE = 219;
  /**
   * Leave this name as written. It is one entry in the range like the rest, with value 228.
   */
  private static final int LAYOUT_ITEMSTEP = 220;
  private static final int LAYOUT_ITEMTAGCOMMON = 221;
  private static final int LAYOUT_ITEMUNLOCKHISTORY = 222;
  private static final int LAYOUT_ITEMUPFRONTPAYMENTOPTIONS = 223;
  private static final int LAYOUT_ITEMUPLOADIMAGE = 224;
  private static final int LAYOUT_ITEMUPLOADIMAGEADD = 225;
  private static final int LAYOUT_ITEMUSERINFOPIC = 226;
  private static final int LAYOUT_ITEMUSERSTATEWHEEL = 227;
  /**
   * The doubled prefix is part of the name as it stands. Sixteen constants from here through 252
   * carry it, and they number like any other entry.
   */
  private static final int LAYOUT_ITEMV = 228;
  private static final int LAYOUT_ITEMVIP = 229;
  private static final int LAYOUT_ITEMVIPPRICE = 230;
  private static final int LAYOUT_ITEMVIPPRICEQUDAO = 231;
  private static final int LAYOUT_ITEMVIPPRIVILEGE = 232;
  private static final int LAYOUT_ITEMVIPPRIVILEGEBANNER = 233;
  private static final int LAYOUT_ITEMWECHATLISTADD = 234;
  private static final int LAYOUT_ITEMWECHATPANNELADD = 235;
  private static final int LAYOUT_LAYOUTHOMERECOMMENDSKELETON = 236;
  private static final int LAYOUT_LAYOUTINPUTRECORDVOICE = 237;
  private static final int LAYOUT_LAYOUTMENURECYCLER = 238;
  private static final int LAYOUT_LAYOUTMINEDYNAMIC = 239;
  private static final int LAYOUT_LAYOUTMINEMYABOUT = 240;
  private static final int LAYOUT_LAYOUTMINEOTHER = 241;
  private static final int LAYOUT_LAYOUTMINERECENTLYVIEWED = 242;
  private static final int LAYOUT_LAYOUTMINESHAREANDWALLET = 243;
  private static final int LAYOUT_LAYOUTMINESIGNATURESTATE = 244;
  private static final int LAYOUT_LAYOUTMINEVIPCARD = 245;
  private static final int LAYOUT_LAYOUTMODIFYUSERINFOBASEINFO = 246;
  private static final int LAYOUT_LAYOUTMODIFYUSERINFOCONTACTDETAILS = 247;
  private static final int LAYOUT_LAYOUTMODIFYUSERINFODATAINTEGRITY = 248;
  private static final int LAYOUT_LAYOUTMODIFYUSERINFOMYTAG = 249;
  private static final int LAYOUT_LAYOUTMODIFYUSERINFOSELFINTRODUCTION = 250;
  private static final int LAYOUT_LAYOUTNORMALSKELETON = 251;
  private static final int LAYOUT_LAYOUTRECYCLER = 252;
  private static final int LAYOUT_MAINBOTTOMTAB = 253;
  private static final int LAYOUT_MESSAGELISTWECHATHEADERVIEW = 254;
  private static final int LAYOUT_NEWCOMMERGIFTBAG = 255;
  private static final int LAYOUT_PAYWECHATANALIPAYVIEW = 256;
  private static final int LAYOUT_PAYMENTBUTTON = 257;
  private static final int LAYOUT_PAYMENTMOREVIEW = 258;
  private static final int LAYOUT_PERSONALINFORMATIONVIEW = 259;
  private static final int LAYOUT_PERSONALOTHERINFO = 260;
  private static final int LAYOUT_PHOTOALBUMVIEW = 261;
  private static final int LAYOUT_PICTUREONESHEET = 262;
  private static final int LAYOUT_PICTURETHREESHEET = 263;
  private static final int LAYOUT_PICTURETWOSHEET = 264;
  private static final int LAYOUT_POPUPMESSAGE = 265;
  private static final int LAYOUT_RECYCLERVIEW = 266;
  private static final int LAYOUT_REDSINSAMECITYLAYOUT = 267;
  private static final int LAYOUT_UPLOADVIEW = 268;
  private static final int LAYOUT_VIEWHOMEACTIVITY = 269;
  private static final int LAYOUT_VIEWRECYCLER = 270;
  private static final int LAYOUT_VIEWWECHATINFO = 271;
  /**
   * This is the highest value, and it also equals the count of constants: 272 entries numbered 1
   * through 272, with no gaps or repeats. The lookup table below is created with an initial
   * capacity of 272, sized to this count. A new layout should take 273, and the capacity should be
   * raised to match. SparseIntArray still grows if it is not raised, but it reallocates when it
   * does.
   */
  private static final int LAYOUT_WECHATINFOVIEW = 272;

  // Lookup table from layout resource ids to the LAYOUT_ constants above.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(272);

}
