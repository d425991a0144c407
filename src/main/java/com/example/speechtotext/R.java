package com.example.speechtotext;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int TextColor = 0x7f050000;

    public static int ad_background = 0x7f05001c;

    public static int backgroundmain = 0x7f050023;

    public static int black = 0x7f050024;

    public static int bottom_nav_color = 0x7f050025;

    public static int colorPrimaryAd = 0x7f050036;

    public static int ic_launcher_background = 0x7f050072;

    public static int shimmerColor = 0x7f0502f2;

    public static int white = 0x7f0502fb;
  }

  public static final class drawable {
    private drawable() {}

    public static int ad_medium_bg = 0x7f070077;

    public static int afrikaans = 0x7f07007a;

    public static int albanian = 0x7f07007b;

    public static int amharic = 0x7f07007c;

    public static int arabic = 0x7f07007d;

    public static int armenian = 0x7f07007e;

    public static int azerbaycan = 0x7f070081;

    public static int back_icon = 0x7f070082;

    public static int basque = 0x7f070083;

    public static int belarusian = 0x7f070084;

    public static int bengali = 0x7f070085;

    public static int bg_ad = 0x7f070086;

    public static int bg_dictionary_img = 0x7f070087;

    public static int bg_favourite_img = 0x7f070088;

    public static int bg_history_img = 0x7f070089;

    public static int bosnian = 0x7f07008a;

    public static int btmnav_rounded_ = 0x7f07008b;

    public static int bulgarian = 0x7f070094;

    public static int burmese = 0x7f070095;

    public static int cantonese = 0x7f070096;

    public static int cardview_rounded_textview = 0x7f070097;

    public static int cardview_rounded_textview2 = 0x7f070098;

    public static int catalan = 0x7f070099;

    public static int china = 0x7f07009a;

    public static int chinese = 0x7f07009b;

    public static int circle_morefragment_bg = 0x7f07009c;

    public static int clear_edittext_button = 0x7f07009d;

    public static int croatian = 0x7f0700b1;

    public static int czech = 0x7f0700b2;

    public static int danish = 0x7f0700b3;

    public static int delete_text_icon = 0x7f0700b4;

    public static int dictionary_image_morefragment = 0x7f0700ba;

    public static int drawer_icon = 0x7f0700bb;

    public static int dutch = 0x7f0700bc;

    public static int english = 0x7f0700bd;

    public static int esperanto = 0x7f0700be;

    public static int estonian = 0x7f0700bf;

    public static int favourite_icon = 0x7f0700c0;

    public static int favourite_image_morefragment = 0x7f0700c1;

    public static int filipino = 0x7f0700c2;

    public static int fill_frag4 = 0x7f0700c3;

    public static int finnish = 0x7f0700c4;

    public static int fragment_textview_rounded = 0x7f0700c5;

    public static int fragmore_icon = 0x7f0700c6;

    public static int fragspeaktranslate_icon = 0x7f0700c7;

    public static int fragtexttranslate_icon = 0x7f0700c8;

    public static int french = 0x7f0700c9;

    public static int galician = 0x7f0700ca;

    public static int georgian = 0x7f0700cb;

    public static int german = 0x7f0700cc;

    public static int greek = 0x7f0700cf;

    public static int gujarati = 0x7f0700d0;

    public static int hebrew = 0x7f0700d1;

    public static int hindi = 0x7f0700d2;

    public static int history_image_morefragment = 0x7f0700d3;

    public static int history_texttranslate_icon = 0x7f0700d4;

    public static int histrory_speaktranslate_icon = 0x7f0700d5;

    public static int home_fill_selector = 0x7f0700d6;

    public static int homefill = 0x7f0700d7;

    public static int homeunfill = 0x7f0700d8;

    public static int hungarian = 0x7f0700d9;

    public static int ic_launcher_background = 0x7f0700de;

    public static int ic_launcher_foreground = 0x7f0700df;

    public static int ic_search = 0x7f0700e7;

    public static int icelandic = 0x7f0700e9;

    public static int indonesian = 0x7f0700ea;

    public static int irish = 0x7f0700eb;

    public static int isfavourite_icon = 0x7f0700ec;

    public static int italian = 0x7f0700ed;

    public static int japanese = 0x7f0700ee;

    public static int javanese = 0x7f0700ef;

    public static int kannada = 0x7f0700f0;

    public static int kazakh = 0x7f0700f1;

    public static int khmer = 0x7f0700f2;

    public static int korean = 0x7f0700f3;

    public static int kyrgyz = 0x7f0700f4;

    public static int lao = 0x7f0700f5;

    public static int latvian = 0x7f0700f6;

    public static int layouttab_idicator = 0x7f0700f7;

    public static int like_icon = 0x7f0700f8;

    public static int lithuanian = 0x7f0700f9;

    public static int luxembourg = 0x7f0700fa;

    public static int macedonian = 0x7f070106;

    public static int malagasy = 0x7f070107;

    public static int malay = 0x7f070108;

    public static int malayalam = 0x7f070109;

    public static int maltese = 0x7f07010a;

    public static int maori = 0x7f07010b;

    public static int marathi = 0x7f07010c;

    public static int media_med_ad_bg = 0x7f070117;

    public static int mic_icon = 0x7f070118;

    public static int moldavian = 0x7f070119;

    public static int mongolia = 0x7f07011a;

    public static int more_fill_selector = 0x7f07011b;

    public static int morefragment_rounded = 0x7f07011c;

    public static int nepali = 0x7f070143;

    public static int norway = 0x7f070144;

    public static int norwegian = 0x7f070145;

    public static int oval_back = 0x7f070152;

    public static int pashto = 0x7f070153;

    public static int persian = 0x7f070154;

    public static int polish = 0x7f070155;

    public static int portuguese = 0x7f070156;

    public static int privacy_policy = 0x7f070157;

    public static int punjabi = 0x7f070158;

    public static int rate_us_rounded = 0x7f070159;

    public static int rateus_button_bg = 0x7f07015a;

    public static int romanian = 0x7f07015b;

    public static int rounded_edittext = 0x7f07015c;

    public static int roundedfragment = 0x7f07015d;

    public static int russian = 0x7f07015e;

    public static int saudia = 0x7f07015f;

    public static int serbian = 0x7f070160;

    public static int share_icon = 0x7f070161;

    public static int sindhi = 0x7f070162;

    public static int sinhala = 0x7f070163;

    public static int slovak = 0x7f070164;

    public static int slovenian = 0x7f070165;

    public static int spanish = 0x7f070166;

    public static int speak_translate_fill_selector = 0x7f070167;

    public static int speaker_wave_2_svgrepo_com_2 = 0x7f070168;

    public static int speaktranslator_fill = 0x7f070169;

    public static int spinner_background = 0x7f07016a;

    public static int spinner_down_arrow_icon = 0x7f07016b;

    public static int spinner_popup = 0x7f07016c;

    public static int splash_logo = 0x7f07016d;

    public static int sundanese = 0x7f07016e;

    public static int swahili = 0x7f07016f;

    public static int swap2 = 0x7f070170;

    public static int swap_icon = 0x7f070171;

    public static int swedish = 0x7f070172;

    public static int tamil = 0x7f070173;

    public static int telugu = 0x7f070174;

    public static int text_copy_icon = 0x7f070176;

    public static int text_translate_fill_selector = 0x7f070177;

    public static int textranslator_fill = 0x7f070178;

    public static int textview_rounded_whitebg = 0x7f070179;

    public static int thai = 0x7f07017a;

    public static int tts = 0x7f07017d;

    public static int turkish = 0x7f07017e;

    public static int ukrainian = 0x7f07017f;

    public static int urdu = 0x7f070180;

    public static int uzbek = 0x7f070181;

    public static int vietnamese = 0x7f070182;

    public static int welsh = 0x7f070183;

    public static int zulu = 0x7f070184;
  }

  public static final class font {
    private font() {}

    public static int noto_sans = 0x7f080000;

    public static int urbanist_bold = 0x7f080001;

    public static int urbanist_regular = 0x7f080002;
  }

  public static final class id {
    private id() {}

    public static int CntName = 0x7f090004;

    public static int CustomSpinner = 0x7f090005;

    public static int CustomSpinner2 = 0x7f090006;

    public static int CustomSpinner3 = 0x7f090007;

    public static int CustomSpinner4 = 0x7f090008;

    public static int CustomSpinner5 = 0x7f090009;

    public static int DictionaryMic = 0x7f09000a;

    public static int EdtTxtTextTranslateFrag = 0x7f09000b;

    public static int Fav_icon_RV = 0x7f09000d;

    public static int Fav_icon_RV_History = 0x7f09000e;

    public static int FavouriteTextCardView1 = 0x7f09000f;

    public static int FavouriteTextCardView2 = 0x7f090010;

    public static int FragAdjective = 0x7f090011;

    public static int FragNoun = 0x7f090012;

    public static int HistoryTextCardView1 = 0x7f090013;

    public static int HistoryTextCardView2 = 0x7f090014;

    public static int ImgAdjectiveSpeaker = 0x7f090015;

    public static int ImgNounSpeaker = 0x7f090016;

    public static int NotNowButton = 0x7f090019;

    public static int PH_SpeakToTranslate = 0x7f09001a;

    public static int PrivacyPolicy = 0x7f09001b;

    public static int RV1 = 0x7f09001c;

    public static int RV2 = 0x7f09001d;

    public static int RV_favourite = 0x7f09001e;

    public static int SubmitButton = 0x7f090024;

    public static int Tablayout = 0x7f090027;

    public static int TextCardView1 = 0x7f090028;

    public static int TextCardView2 = 0x7f090029;

    public static int TextTranslateBtn = 0x7f09002a;

    public static int TxttranslateSwapIcon = 0x7f09002b;

    public static int Txv1 = 0x7f09002c;

    public static int TxvAdjective = 0x7f09002d;

    public static int TxvHomeFrag = 0x7f09002e;

    public static int TxvNoun = 0x7f09002f;

    public static int TxvTextTranslate = 0x7f090030;

    public static int TxvVerb = 0x7f090031;

    public static int ViewPager2 = 0x7f090032;

    public static int activity_main_nav_host_fragment = 0x7f09006b;

    public static int adFrame = 0x7f09006c;

    public static int adLabel = 0x7f09006d;

    public static int adLabel3 = 0x7f09006e;

    public static int ad_advertiser = 0x7f09006f;

    public static int ad_app_icon = 0x7f090070;

    public static int ad_app_icon3 = 0x7f090071;

    public static int ad_body = 0x7f090072;

    public static int ad_body3 = 0x7f090073;

    public static int ad_call_to_action = 0x7f090074;

    public static int ad_call_to_action3 = 0x7f090075;

    public static int ad_call_to_actions = 0x7f090076;

    public static int ad_choices_container = 0x7f090077;

    public static int ad_headline = 0x7f090078;

    public static int ad_headline3 = 0x7f090079;

    public static int ad_layout = 0x7f09007a;

    public static int ad_media = 0x7f09007b;

    public static int ad_media3 = 0x7f09007c;

    public static int ad_price3 = 0x7f09007d;

    public static int ad_stars = 0x7f09007e;

    public static int ad_stars3 = 0x7f09007f;

    public static int ad_store3 = 0x7f090080;

    public static int anim_loading = 0x7f09008a;

    public static int bg_dictionary_img = 0x7f09009c;

    public static int bg_favourite_img = 0x7f09009d;

    public static int bg_history_img = 0x7f09009e;

    public static int bottomNavigationView = 0x7f0900a1;

    public static int circle_morefrag1 = 0x7f0900bd;

    public static int circle_morefrag2 = 0x7f0900be;

    public static int circle_morefrag3 = 0x7f0900bf;

    public static int clAdDetails3 = 0x7f0900c0;

    public static int clear = 0x7f0900c1;

    public static int constraint2 = 0x7f0900cb;

    public static int constraint3 = 0x7f0900cc;

    public static int constraintLayout = 0x7f0900cd;

    public static int constraintLayout2 = 0x7f0900ce;

    public static int copy_text_RV = 0x7f0900d5;

    public static int copy_text_RV_History = 0x7f0900d6;

    public static int copy_text_icon = 0x7f0900d7;

    public static int copy_texttranslate = 0x7f0900d8;

    public static int delete_icon = 0x7f0900e7;

    public static int delete_icon_RV = 0x7f0900e8;

    public static int delete_icon_homeFrag = 0x7f0900e9;

    public static int dicImgMoreFrag1 = 0x7f0900f2;

    public static int dicImgMoreFrag2 = 0x7f0900f3;

    public static int dicImgMoreFrag3 = 0x7f0900f4;

    public static int drawer_img = 0x7f090104;

    public static int fav_icon = 0x7f090116;

    public static int flag = 0x7f090121;

    public static int fragment_history_change_icon = 0x7f090126;

    public static int guideline = 0x7f090135;

    public static int homeFragment = 0x7f09013b;

    public static int ic_deleteAll = 0x7f09013e;

    public static int imgVerbSpeaker = 0x7f090146;

    public static int indeterminateBar = 0x7f09014a;

    public static int like_icon = 0x7f090159;

    public static int llAd3 = 0x7f09015f;

    public static int mediumAdCard = 0x7f09017d;

    public static int mednativead = 0x7f09017e;

    public static int mic_SpeakAndTranslateFrag = 0x7f090180;

    public static int mic_homeFrag = 0x7f090181;

    public static int moreFragment = 0x7f09018a;

    public static int morefrag1 = 0x7f09018b;

    public static int morefrag2 = 0x7f09018c;

    public static int morefrag3 = 0x7f09018d;

    public static int nav_main = 0x7f0901a9;

    public static int ratingBar = 0x7f0901d7;

    public static int search_bar_edit_text = 0x7f0901f1;

    public static int search_bar_hint_icon = 0x7f0901f2;

    public static int share_icon = 0x7f09020c;

    public static int shimmer = 0x7f09020f;

    public static int shimmerContainer = 0x7f090210;

    public static int smallAdCard = 0x7f09021b;

    public static int speakAndTranslateFragment = 0x7f090223;

    public static int splashButton = 0x7f090225;

    public static int splash_logo = 0x7f090226;

    public static int textContainer = 0x7f09024c;

    public static int textTranslateFragment = 0x7f090252;

    public static int textView = 0x7f090253;

    public static int textView2 = 0x7f090254;

    public static int toolBar = 0x7f090264;

    public static int tts_speakToTranslate = 0x7f090271;

    public static int txtAd = 0x7f090272;
  }

  public static final class layout {
    private layout() {}

    public static int activity_dictionary = 0x7f0c001c;

    public static int activity_favourite = 0x7f0c001d;

    public static int activity_history = 0x7f0c001e;

    public static int activity_main = 0x7f0c001f;

    public static int activity_splash = 0x7f0c0020;

    public static int customspinner_array_adapter = 0x7f0c0025;

    public static int dialog_resume_loading = 0x7f0c0035;

    public static int favourite_adapter_recyclerview = 0x7f0c0037;

    public static int fragment_adjective = 0x7f0c0038;

    public static int fragment_bottomsheet = 0x7f0c0039;

    public static int fragment_home = 0x7f0c003a;

    public static int fragment_more = 0x7f0c003b;

    public static int fragment_noun = 0x7f0c003c;

    public static int fragment_speak_and_translate = 0x7f0c003d;

    public static int fragment_text_translate = 0x7f0c003e;

    public static int fragment_verb = 0x7f0c003f;

    public static int history_adapter_recyclerview = 0x7f0c0040;

    public static int layout_native_ad_medium_shimmer = 0x7f0c0041;

    public static int native_ad_med_layout = 0x7f0c0075;

    public static int native_ad_medium_layout = 0x7f0c0076;

    public static int native_large_new = 0x7f0c0077;

    public static int shimmar_larges = 0x7f0c0082;

    public static int showresult_speaktranslate_adapter = 0x7f0c0083;
  }

  public static final class menu {
    private menu() {}

    public static int menu_main = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground = 0x7f0f0001;

    public static int ic_launcher_round = 0x7f0f0002;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_main = 0x7f100000;
  }

  public static final class string {
    private string() {}

    public static int DictionaryActivityNative = 0x7f130000;

    public static int FavouriteActivityNative = 0x7f130001;

    public static int HistoryActivityNative = 0x7f130002;

    public static int Inner_AppOpen = 0x7f130003;

    public static int Inner_InterstitialAd = 0x7f130004;

    public static int MoreFragmentNative = 0x7f130005;

    public static int SpeechTranslateFragmentNative = 0x7f130006;

    public static int SplashNative = 0x7f130007;

    public static int Splash_AppOpen = 0x7f130008;

    public static int Splash_InterstitialAd = 0x7f130009;

    public static int TextTranslateFragmentNative = 0x7f13000a;

    public static int VoiceTTFragmentNative = 0x7f13000b;

    public static int ad_app_icon = 0x7f130027;

    public static int adattribution = 0x7f130028;

    public static int appID = 0x7f13002a;

    public static int app_name = 0x7f13002b;

    public static int default_web_client_id = 0x7f13004a;

    public static int firebase_database_url = 0x7f130053;

    public static int gcm_defaultSenderId = 0x7f130054;

    public static int google_api_key = 0x7f130055;

    public static int google_app_id = 0x7f130056;

    public static int google_crash_reporting_api_key = 0x7f130057;

    public static int google_storage_bucket = 0x7f130058;

    public static int hello_blank_fragment = 0x7f130059;

    public static int mailaddress = 0x7f13006c;

    public static int privacyPolicyUrl = 0x7f1300d5;

    public static int project_id = 0x7f1300d6;

    public static int remote_topic = 0x7f1300d7;

    public static int share_message = 0x7f1300e3;
  }

  public static final class style {
    private style() {}

    public static int App_Theme = 0x7f140009;

    public static int Base_Theme_SpeechToText = 0x7f140073;

    public static int BottomSheetDialogTheme = 0x7f14011b;

    public static int BottomSheetStyle = 0x7f14011c;

    public static int TabFont = 0x7f14018e;

    public static int Theme_SpeechToText = 0x7f14026e;

    public static int adContentTextStyle = 0x7f140454;

    public static int adHeaderTextStyle = 0x7f140455;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;
  }
}
