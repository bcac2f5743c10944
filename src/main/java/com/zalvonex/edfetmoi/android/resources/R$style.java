/*
 * Assigns an int id to each named style, one public static int field per style, with no methods
 * and no other state. Code passes these ids wherever a style id is expected and reads them
 * straight from the fields. Nothing in the class links one style to another, so a shared prefix
 * such as EDFButton_ carries no meaning in Java. Fields are listed in case-sensitive ASCII order
 * of name, while the ids follow an order of their own with gaps. No two fields hold the same
 * value.
 */
package com.zalvonex.edfetmoi.android.resources;

/**
 * Being abstract with only static fields, the class can't be instantiated directly and is used as
 * R$style.Name. No field is final, so each read returns the value the field holds at that moment,
 * and the compiler can't fold it into a constant expression or a case label.
 */
public abstract class R$style {
  /**
   * The first two ids, 2131951616 and 2131951617, are consecutive, but AlertDialogStyle is
   * 2131951620, three higher, so the sequence has holes and no id can be found by adding one to
   * the previous field.
   */
  public static int ActionContextuelle = 2131951616;
  
  public static int ActionNouveauxBoutons = 2131951617;
  
  public static int AlertDialogStyle = 2131951620;
  
  /**
   * Animations_SlideFromBottom at 2131951628 is followed by BaseTabLayout at 2131951848, a jump of
   * 220 and the widest gap between neighbouring fields in this class.
   */
  public static int Animations_ModalInOut = 2131951627;
  
  public static int Animations_SlideFromBottom = 2131951628;
  
  /**
   * From BaseTabLayout at 2131951848 to CalendarPopUpTitle at 2131951855 the ids rise by exactly
   * one per field, eight fields in a row, before the next hole of four at
   * ConsoRepartionNotReliableButton.
   */
  public static int BaseTabLayout = 2131951848;
  
  public static int BlocTariffOptionText = 2131951849;
  
  public static int BluePicto = 2131951850;
  
  public static int BoutonApp = 2131951851;
  
  public static int BoutonGraphConso = 2131951852;
  
  public static int BoutonGraphConsoTablette = 2131951853;
  
  public static int CalendarCustomTheme = 2131951854;
  
  public static int CalendarPopUpTitle = 2131951855;
  
  public static int ConsoRepartionNotReliableButton = 2131951859;
  
  public static int ConsoRepartionNotReliableText = 2131951860;
  
  public static int ConsumptionTabItemTextAppearance = 2131951861;
  
  public static int ConsumptionTabLayout = 2131951862;
  
  public static int ContactButtonDescription = 2131951863;
  
  public static int ContactButtonSubDescription = 2131951864;
  
  public static int ContactDescription = 2131951865;
  
  public static int ContactSubDescription = 2131951866;
  
  public static int CustomDialog = 2131951867;
  
  public static int CustomFABShapeAppearance = 2131951868;
  
  public static int DashboardConsolineButton = 2131951869;
  
  public static int DashboardConsolineButtonTablette = 2131951870;
  
  public static int DashboardConsolineText = 2131951871;
  
  public static int DateTabLayout = 2131951872;
  
  public static int DonneeModifiable = 2131951874;
  
  public static int DonneeModifiableBlack = 2131951875;
  
  public static int DonneeModifiableProfileDarkGray = 2131951876;
  
  public static int DonneeModifiableTablette = 2131951877;
  
  public static int DonutBlocError = 2131951878;
  
  public static int DrawerArrowStyle = 2131951879;
  
  public static int EDFBackgroundColor = 2131951880;
  
  /**
   * EDFButton through EDFButton_White take seventeen consecutive ids, 2131951881 to 2131951897.
   * Each variant is still a separate field and must be passed by its own name; the base field's id
   * says nothing about its variants.
   */
  public static int EDFButton = 2131951881;
  
  public static int EDFButton_BillBlueBorder = 2131951882;
  
  public static int EDFButton_BlueBorder = 2131951883;
  
  public static int EDFButton_CallToAction = 2131951884;
  
  public static int EDFButton_Green = 2131951885;
  
  public static int EDFButton_Modify = 2131951886;
  
  public static int EDFButton_NoStroke = 2131951887;
  
  public static int EDFButton_NoStroke_Blue = 2131951888;
  
  public static int EDFButton_Primary = 2131951889;
  
  public static int EDFButton_Primary_Blue = 2131951890;
  
  public static int EDFButton_Primary_Orange = 2131951891;
  
  public static int EDFButton_Secondary = 2131951892;
  
  public static int EDFButton_Stroke = 2131951893;
  
  public static int EDFButton_Stroke_Blue = 2131951894;
  
  public static int EDFButton_Stroke_Green = 2131951895;
  
  public static int EDFButton_Stroke_Orange = 2131951896;
  
  public static int EDFButton_White = 2131951897;
  
  public static int EDFCircleCheckbox = 2131951898;
  
  public static int EDFHeadingBold = 2131951899;
  
  public static int EDFHeadingBold_H2 = 2131951900;
  
  public static int EDFHeadingBold_Title = 2131951901;
  
  public static int EDFHeadingRegular = 2131951902;
  
  public static int EDFHeadingRegular_H3 = 2131951903;
  
  public static int EDFHeadingRegular_Info = 2131951904;
  
  public static int EDFLink = 2131951905;
  
  public static int EDFLink_Call = 2131951906;
  
  public static int EDFLink_Call_3404 = 2131951907;
  
  public static int EDFLink_OnlineSubscription = 2131951908;
  
  public static int EDFParagraph = 2131951909;
  
  public static int EDFProgressBar = 2131951910;
  
  public static int EDFRadioButton = 2131951911;
  
  public static int EDFTabLayout = 2131951912;
  
  public static int EDFTabTextAppearance = 2131951913;
  
  public static int EDFTheme = 2131951914;
  
  /**
   * EDFTheme ends a run at 2131951914 and EnergyOfferItemDesc resumes at 2131951918, so a gap of
   * four lies between two fields that are adjacent in the list.
   */
  public static int EnergyOfferItemDesc = 2131951918;
  
  public static int EnergyOfferItemTitle = 2131951919;
  
  public static int EquilibreDashBouton = 2131951920;
  
  public static int EquilibreDashBoutonPhone = 2131951921;
  
  public static int EquilibreDashText = 2131951922;
  
  public static int EquilibreDashTextPhone = 2131951923;
  
  public static int FactureTitle = 2131951924;
  
  public static int GasDetailsEdittext = 2131951927;
  
  public static int GreyButton = 2131951928;
  
  public static int Legende = 2131951929;
  
  public static int LoadCurveOnBoardingLayout = 2131951930;
  
  public static int LoadCurveRegularTextStyle = 2131951931;
  
  public static int MandatMessageTextStyle = 2131951932;
  
  public static int MenuItem = 2131951943;
  
  public static int MenuItemPressed = 2131951944;
  
  public static int MyBillsAmount = 2131951945;
  
  public static int MyBillsDownload = 2131951946;
  
  public static int MyBillsText = 2131951947;
  
  public static int MyCheckBox = 2131951948;
  
  public static int NavArrows = 2131951949;
  
  public static int NavArrows_Left = 2131951950;
  
  public static int NavArrows_Right = 2131951951;
  
  public static int NewsFeedCalendarBoldTextStyle = 2131951952;
  
  public static int NewsFeedCalendarContentTextStyle = 2131951953;
  
  public static int NewsFeedCalendarDayLetterTextStyle = 2131951954;
  
  public static int NewsFeedCalendarHeadTextStyle = 2131951955;
  
  public static int NewsFeedCalendarRegularTextStyle = 2131951956;
  
  public static int NewsFeedCalendarYearTextStyle = 2131951957;
  
  public static int OnBoardingStyle = 2131951958;
  
  public static int OnBoardingTabLayout = 2131951959;
  
  public static int PetitBouton = 2131951960;
  
  public static int PetitBoutonBlanc = 2131951961;
  
  public static int PetitBoutonItalic = 2131951962;
  
  public static int PetitBoutonItalicTablette = 2131951963;
  
  public static int PetitBoutonModifierBleu = 2131951964;
  
  public static int PhoneCost = 2131951965;
  
  public static int PhoneCostItalic = 2131951966;
  
  public static int PhoneInformations = 2131951967;
  
  public static int PhoneNumber = 2131951968;
  
  public static int PhoneNumberTablette = 2131951969;
  
  public static int PhoneSchedule = 2131951970;
  
  public static int PhoneScheduleTablette = 2131951971;
  
  public static int PhoneScheduleTabletteEDFLight = 2131951972;
  
  public static int PhoneTextBold = 2131951973;
  
  public static int PhoneTextRegular = 2131951974;
  
  public static int PhraseBleue = 2131951975;
  
  public static int PhraseBleueContactsTablette = 2131951976;
  
  public static int PhraseBleueItalic = 2131951977;
  
  public static int PhraseBleueTablette = 2131951978;
  
  /**
   * ProfilDetailleSeparator at 2131951993 sits 15 above PhraseBleueTablette at 2131951978, and
   * RowTitle then continues at 2131951994 with no gap.
   */
  public static int ProfilDetailleSeparator = 2131951993;
  
  public static int RowTitle = 2131951994;
  
  public static int SecurityViewSubtitle = 2131952012;
  
  public static int SecurityViewTitle = 2131952013;
  
  public static int Separator = 2131952014;
  
  public static int Separator_Light = 2131952015;
  
  public static int Separator_New = 2131952016;
  
  public static int SousLiensGrisLoginAppli = 2131952038;
  
  public static int SousTitreSection = 2131952039;
  
  public static int SousTitreSectionTablette = 2131952040;
  
  public static int SplashLoginMainText = 2131952041;
  
  public static int TariffOptionLegendSlot = 2131952042;
  
  /**
   * TextBlocBleu at 2131952137 lies 95 above TariffOptionLegendSlot at 2131952042, the second
   * widest gap among the uppercase names.
   */
  public static int TextBlocBleu = 2131952137;
  
  public static int TextCourant = 2131952138;
  
  public static int TextCourantBold = 2131952139;
  
  public static int TextCourantProfileBold = 2131952140;
  
  public static int TextCourantTablette = 2131952141;
  
  public static int TextLegendBlocConso = 2131952142;
  
  public static int TextLegendBlocConsoBlancTitle = 2131952143;
  
  public static int TextLegendBlocConsoOrangeTitle = 2131952144;
  
  public static int TextLegendBlocConsoRougeTitle = 2131952145;
  
  public static int TextLegendBlocConsoValeurBleu = 2131952146;
  
  public static int TextLegendConso = 2131952147;
  
  public static int TextTitleBold = 2131952148;
  
  public static int TexteBlocQuiz = 2131952149;
  
  public static int TexteInformatifEtoile = 2131952150;
  
  public static int TexteInformatifImportant = 2131952151;
  
  public static int TexteInformatifImportantTablette = 2131952152;
  
  public static int TexteSpinnerQuiz = 2131952153;
  
  public static int TexteSpinnerQuizTablette = 2131952154;
  
  /**
   * The six Theme_ fields are not one block: the first two are 2131952178 and 2131952179,
   * Theme_EDF and Theme_EDFPublic are 2131952186 and 2131952187, then Theme_SecurityInfoActivities
   * jumps to 2131952237 and Theme_Translucent to 2131952286.
   */
  public static int Theme_BlackTranslucentActivity = 2131952178;
  
  public static int Theme_BlueTranslucentActivity = 2131952179;
  
  public static int Theme_EDF = 2131952186;
  
  public static int Theme_EDFPublic = 2131952187;
  
  public static int Theme_SecurityInfoActivities = 2131952237;
  
  public static int Theme_Translucent = 2131952286;
  
  public static int ThermometerProgressBar = 2131952287;
  
  public static int ThermometerProgressBar_Vertical = 2131952288;
  
  public static int ThermometerProgressBar_Vertical_ConsoGoalThermometer = 2131952289;
  
  public static int TitleHpHc = 2131952290;
  
  public static int TitreBlanc = 2131952291;
  
  public static int TitreBlancIndication = 2131952292;
  
  public static int TitreBlancTablette = 2131952293;
  
  public static int TitreBleue = 2131952294;
  
  public static int TitreBleueTablette = 2131952295;
  
  public static int TitrePage = 2131952296;
  
  public static int TitrePopUpTablette = 2131952297;
  
  public static int TitreSection = 2131952298;
  
  public static int TitreSectionMensualite = 2131952300;
  
  public static int TitreSectionTablette = 2131952301;
  
  /**
   * This is the one place where list order and id order disagree. In ASCII, '_' sorts after the
   * capital letters, so TitreSection_Normal is listed after TitreSectionTablette. Its id,
   * 2131952299, falls between TitreSection at 2131952298 and TitreSectionMensualite at 2131952300.
   * Code that walks the fields in declared order will therefore not see the ids rising steadily at
   * this point.
   */
  public static int TitreSection_Normal = 2131952299;
  
  public static int ToolBarStyle = 2131952302;
  
  public static int ToolbarAppearance = 2131952303;
  
  public static int TresPetitePhraseBleue = 2131952304;
  
  public static int TresPetitePhraseBleueTablette = 2131952305;
  
  public static int TutorialParagraphLightning = 2131952306;
  
  public static int TutorialParagraphLightning_LeftDonuts = 2131952307;
  
  public static int TutorialParagraphLightning_RightDonuts = 2131952308;
  
  /**
   * Widget_App_Snackbar, at 2131952309, is the last name that starts with a capital letter; all
   * fields below start in lower case.
   */
  public static int Widget_App_Snackbar = 2131952309;
  
  /**
   * Lower-case names sort after every capital in ASCII, so blueButtonStyle comes after
   * Widget_App_Snackbar. Its id, 2131952497, is 188 higher. From blueButtonStyle to button_valider
   * the seven ids run one apart, ending at 2131952503.
   */
  public static int blueButtonStyle = 2131952497;
  
  public static int blueButtonStyleWithWidthAndHeight = 2131952498;
  
  public static int bouton_resilier = 2131952499;
  
  public static int button_aucunvolets = 2131952500;
  
  public static int button_non = 2131952501;
  
  public static int button_oui = 2131952502;
  
  public static int button_valider = 2131952503;
  
  /**
   * From conso_tab_title at 2131952522 down to whiteButtonStyle at 2131952566 every field is
   * exactly one above the previous one, 45 fields with no hole. That follows a gap of 19 after
   * button_valider.
   */
  public static int conso_tab_title = 2131952522;
  
  public static int conso_tab_title_tablet = 2131952523;
  
  public static int contract_data = 2131952524;
  
  public static int contract_resiled = 2131952525;
  
  public static int contract_titles = 2131952526;
  
  public static int dashConsoTTC = 2131952527;
  
  public static int dashConsoTTCSmartphone = 2131952528;
  
  public static int dashboard_je_demenage_cta = 2131952529;
  
  public static int dashboard_tile_button_text_small = 2131952530;
  
  public static int dashboard_tile_consoline_text = 2131952531;
  
  public static int dashboard_tile_contract_text = 2131952532;
  
  public static int dashboard_tile_contract_title = 2131952533;
  
  public static int dashboard_tile_ejp_text = 2131952534;
  
  public static int dashboard_tile_paiement_value = 2131952535;
  
  public static int dashboard_tile_tempo_day_text = 2131952536;
  
  public static int dashboard_tile_text = 2131952537;
  
  public static int dashboard_tile_title = 2131952538;
  
  public static int dashboard_tile_title_light = 2131952539;
  
  public static int dashboard_tile_title_small = 2131952540;
  
  public static int effectScrollTheme = 2131952541;
  
  public static int installation_id = 2131952542;
  
  public static int item_menu_text = 2131952543;
  
  public static int item_menu_text_selected = 2131952544;
  
  public static int marge_element_constraint_layout = 2131952545;
  
  public static int menu_version_text = 2131952546;
  
  public static int orangeButtonStyle = 2131952547;
  
  public static int orangeTitle = 2131952548;
  
  public static int rgpd_info = 2131952549;
  
  public static int rgpd_pulldown_text = 2131952550;
  
  public static int sectionBlueTitle = 2131952551;
  
  public static int subtitles_contract = 2131952552;
  
  public static int tempo_corps = 2131952553;
  
  public static int textAsterix = 2131952554;
  
  public static int textData = 2131952555;
  
  public static int textDataMobile = 2131952556;
  
  public static int titreAnnulerPopupProfil = 2131952557;
  
  public static int titrePopupProfil = 2131952558;
  
  public static int titreSectionPopupProfil = 2131952559;
  
  /**
   * Case-sensitive ordering puts titrepartiePopupProfil after titreSectionPopupProfil, because
   * lower-case 'p' sorts after capital 'S'. Its id, 2131952560, keeps the run consecutive.
   */
  public static int titrepartiePopupProfil = 2131952560;
  
  public static int toolbar_logout_button_text = 2131952561;
  
  public static int toolbar_profile_text = 2131952562;
  
  public static int toolbar_title = 2131952563;
  
  public static int transparentButtonStyle = 2131952564;
  
  public static int tvPopupProfil = 2131952565;
  
  /**
   * whiteButtonStyle holds the highest id in the class, 2131952566, and closes the consecutive
   * lower-case run.
   */
  public static int whiteButtonStyle = 2131952566;
}
