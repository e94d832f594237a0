/*
 * Maps hierarchical style names to int identifiers, one public static field per name, with no
 * methods and no instance state. Callers read a field directly wherever an int identifier for a
 * named style is needed. Each underscore in a field name marks one level of nesting, so a parent
 * name such as Chat_Bubble is followed by children such as Chat_Bubble_Background. The four
 * top-level groups are Chat, Global, OneMe and Typography, and within each group the values run in
 * near-consecutive order.
 */
package unnamed;

/**
 * Being abstract with no declared constructor, the class cannot be instantiated with new, though a
 * subclass could still be. All members are static, so no instance is ever needed. The fields are
 * not final, so their values are not compile-time constants: Java reads them from the class at run
 * time rather than inlining them, and they cannot appear as case labels in a switch statement.
 */
public abstract class StyleIds {
   /**
    * The Chat group spans 2132017462 through 2132017533, 72 consecutive values for the 72 fields
    * that follow. Each field is exactly one above the field listed before it, for example Chat =
    * 2132017462 and Chat_Bubble = 2132017463.
    */
   public static int Chat = 2132017462;
   public static int Chat_Bubble = 2132017463;
   /**
    * The Background children of Chat_Bubble run from 2132017465 to 2132017473, including the three
    * Focus variants at 2132017469 to 2132017471. The parent at 2132017464 comes first, so every
    * parent value is lower than the values of its children.
    */
   public static int Chat_Bubble_Background = 2132017464;
   public static int Chat_Bubble_Background_BotButton = 2132017465;
   public static int Chat_Bubble_Background_BubbleGradient = 2132017466;
   public static int Chat_Bubble_Background_BubbleOldGradient = 2132017467;
   public static int Chat_Bubble_Background_Focus = 2132017468;
   public static int Chat_Bubble_Background_Focus_Regular = 2132017469;
   public static int Chat_Bubble_Background_Focus_SingleMedia = 2132017470;
   public static int Chat_Bubble_Background_Focus_Transparent = 2132017471;
   public static int Chat_Bubble_Background_Reaction = 2132017472;
   public static int Chat_Bubble_Background_SystemAssetGradient = 2132017473;
   /**
    * Icon, Stroke and Text for Chat_Bubble each take a single value here, and nothing nests under
    * them except Text_Reaction at 2132017477.
    */
   public static int Chat_Bubble_Icon = 2132017474;
   public static int Chat_Bubble_Stroke = 2132017475;
   public static int Chat_Bubble_Text = 2132017476;
   public static int Chat_Bubble_Text_Reaction = 2132017477;
   /**
    * Chat_Common holds the deepest nesting in the Chat group. The Skeleton sticker entries reach
    * six levels, for example Chat_Common_Background_Skeleton_StickerPrimary_BaseGradient =
    * 2132017492.
    */
   public static int Chat_Common = 2132017478;
   public static int Chat_Common_Action = 2132017479;
   public static int Chat_Common_Action_Background = 2132017480;
   public static int Chat_Common_Action_Icon = 2132017481;
   public static int Chat_Common_Background = 2132017482;
   public static int Chat_Common_Background_CapsuleGradient = 2132017483;
   public static int Chat_Common_Background_CapsuleSecondaryGradient = 2132017484;
   public static int Chat_Common_Background_ChatBackground = 2132017485;
   public static int Chat_Common_Background_FileType = 2132017486;
   public static int Chat_Common_Background_GlassLightGradient = 2132017487;
   /**
    * Skeleton at 2132017488 is followed by its two bubble gradients and then two sticker
    * sub-groups. Each sticker sub-group takes three values: the sub-group itself, BaseGradient and
    * TongueGradient, for example 2132017491 to 2132017493 for StickerPrimary.
    */
   public static int Chat_Common_Background_Skeleton = 2132017488;
   public static int Chat_Common_Background_Skeleton_BubbleGradientPrimary = 2132017489;
   public static int Chat_Common_Background_Skeleton_BubbleGradientSecondary = 2132017490;
   public static int Chat_Common_Background_Skeleton_StickerPrimary = 2132017491;
   public static int Chat_Common_Background_Skeleton_StickerPrimary_BaseGradient = 2132017492;
   public static int Chat_Common_Background_Skeleton_StickerPrimary_TongueGradient = 2132017493;
   public static int Chat_Common_Background_Skeleton_StickerSecondary = 2132017494;
   public static int Chat_Common_Background_Skeleton_StickerSecondary_BaseGradient = 2132017495;
   public static int Chat_Common_Background_Skeleton_StickerSecondary_TongueGradient = 2132017496;
   public static int Chat_Common_Background_SpaceThemeGradient = 2132017497;
   public static int Chat_Common_Background_SystemBubbleGradient = 2132017498;
   public static int Chat_Common_Icon = 2132017499;
   /**
    * The three Shadows children sit directly after their parent at 2132017500, so inserting a new
    * child here would shift every later value in the group by one.
    */
   public static int Chat_Common_Shadows = 2132017500;
   public static int Chat_Common_Shadows_Elevation2 = 2132017501;
   public static int Chat_Common_Shadows_TopBar = 2132017502;
   public static int Chat_Common_Shadows_WriteBar = 2132017503;
   /**
    * Chat_Common_States groups Background, Icon and Text, each with a Disabled child. Only
    * Background also has Active, plus a further Active_Action level at 2132017507.
    */
   public static int Chat_Common_States = 2132017504;
   public static int Chat_Common_States_Background = 2132017505;
   public static int Chat_Common_States_Background_Active = 2132017506;
   public static int Chat_Common_States_Background_Active_Action = 2132017507;
   public static int Chat_Common_States_Background_Disabled = 2132017508;
   public static int Chat_Common_States_Icon = 2132017509;
   public static int Chat_Common_States_Icon_Disabled = 2132017510;
   public static int Chat_Common_States_Text = 2132017511;
   public static int Chat_Common_States_Text_Disabled = 2132017512;
   public static int Chat_Common_Stroke = 2132017513;
   public static int Chat_Common_Stroke_Separator = 2132017514;
   public static int Chat_Common_Text = 2132017515;
   /**
    * Chat_Topbar is laid out in four branches, Background, Icon, Stroke and Text, and each branch
    * has Default and Disabled children where present. Stroke_Separator_Default at 2132017525 is
    * the only four-level entry in this branch.
    */
   public static int Chat_Topbar = 2132017516;
   public static int Chat_Topbar_Background = 2132017517;
   public static int Chat_Topbar_Background_Default = 2132017518;
   public static int Chat_Topbar_Background_Disabled = 2132017519;
   public static int Chat_Topbar_Icon = 2132017520;
   public static int Chat_Topbar_Icon_Default = 2132017521;
   public static int Chat_Topbar_Icon_Disabled = 2132017522;
   public static int Chat_Topbar_Stroke = 2132017523;
   public static int Chat_Topbar_Stroke_Separator = 2132017524;
   public static int Chat_Topbar_Stroke_Separator_Default = 2132017525;
   public static int Chat_Topbar_Text = 2132017526;
   public static int Chat_Topbar_Text_Default = 2132017527;
   public static int Chat_Topbar_Text_Disabled = 2132017528;
   /**
    * Chat_Writebar and its four children take the last five values of the Chat group, ending at
    * 2132017533. The next listed value is Global at 2132017575, so the 41 values from 2132017534
    * to 2132017574 are not assigned in this class.
    */
   public static int Chat_Writebar = 2132017529;
   public static int Chat_Writebar_Background = 2132017530;
   public static int Chat_Writebar_Icon = 2132017531;
   public static int Chat_Writebar_Stroke = 2132017532;
   public static int Chat_Writebar_Text = 2132017533;
   /**
    * The Global group spans 2132017575 through 2132017646, again 72 consecutive values matching
    * the 72 fields, for example Global_Accent = 2132017576.
    */
   public static int Global = 2132017575;
   public static int Global_Accent = 2132017576;
   public static int Global_Background = 2132017577;
   public static int Global_Background_Accent = 2132017578;
   public static int Global_Background_Local = 2132017579;
   public static int Global_Background_Local_Chips = 2132017580;
   public static int Global_Background_Local_FileType = 2132017581;
   public static int Global_Background_Local_TabBar = 2132017582;
   public static int Global_Background_Local_TopBar = 2132017583;
   /**
    * Global_Gradients is the largest sub-group, running from 2132017584 to 2132017619. The
    * BannerDK branch alone takes eight values, with separate Background and Stroke parents before
    * their gradient children.
    */
   public static int Global_Gradients = 2132017584;
   public static int Global_Gradients_BannerDK = 2132017585;
   public static int Global_Gradients_BannerDK_Background = 2132017586;
   public static int Global_Gradients_BannerDK_Background_FantasyGradient = 2132017587;
   public static int Global_Gradients_BannerDK_Background_IconContainerGradient = 2132017588;
   public static int Global_Gradients_BannerDK_Background_PaleBlueGradient = 2132017589;
   public static int Global_Gradients_BannerDK_Background_VibrantGradient = 2132017590;
   public static int Global_Gradients_BannerDK_Stroke = 2132017591;
   public static int Global_Gradients_BannerDK_Stroke_IconContainerGradient = 2132017592;
   /**
    * The three ButtonTextPromo gradients, Default, Disabled and Pressed, take 2132017594 to
    * 2132017596 in that order. This order is alphabetical, not an order of interaction states.
    */
   public static int Global_Gradients_ButtonTextPromo = 2132017593;
   public static int Global_Gradients_ButtonTextPromo_DefaultGradient = 2132017594;
   public static int Global_Gradients_ButtonTextPromo_DisabledGradient = 2132017595;
   public static int Global_Gradients_ButtonTextPromo_PressedGradient = 2132017596;
   public static int Global_Gradients_Complex = 2132017597;
   public static int Global_Gradients_Complex_OverlayFloatingGradient = 2132017598;
   public static int Global_Gradients_EmptyBlockIconWrapper = 2132017599;
   public static int Global_Gradients_EmptyBlockIconWrapper_ShapeGradient = 2132017600;
   public static int Global_Gradients_EmptyBlockIconWrapper_StrokeGradient = 2132017601;
   /**
    * LoadingIcon has seven variants from 2132017603 to 2132017609. They are listed alphabetically,
    * so Contrast and ContrastStatic are adjacent, as are Primary and PrimaryStatic.
    */
   public static int Global_Gradients_LoadingIcon = 2132017602;
   public static int Global_Gradients_LoadingIcon_Contrast = 2132017603;
   public static int Global_Gradients_LoadingIcon_ContrastStatic = 2132017604;
   public static int Global_Gradients_LoadingIcon_Negative = 2132017605;
   public static int Global_Gradients_LoadingIcon_NeutralThemed = 2132017606;
   public static int Global_Gradients_LoadingIcon_Primary = 2132017607;
   public static int Global_Gradients_LoadingIcon_PrimaryStatic = 2132017608;
   public static int Global_Gradients_LoadingIcon_Themed = 2132017609;
   public static int Global_Gradients_Local = 2132017610;
   public static int Global_Gradients_Local_PromoTextGradient = 2132017611;
   public static int Global_Gradients_Overlay = 2132017612;
   public static int Global_Gradients_Overlay_SurfaceGroundGradient = 2132017613;
   public static int Global_Gradients_Overlay_SurfacePrimaryGradient = 2132017614;
   /**
    * Each SkeletonGradient target appears both bare and with a Gradient suffix, for example Cell =
    * 2132017616 and CellGradient = 2132017617. These are separate fields with distinct values.
    */
   public static int Global_Gradients_SkeletonGradient = 2132017615;
   public static int Global_Gradients_SkeletonGradient_Cell = 2132017616;
   public static int Global_Gradients_SkeletonGradient_CellGradient = 2132017617;
   public static int Global_Gradients_SkeletonGradient_Grid = 2132017618;
   public static int Global_Gradients_SkeletonGradient_GridGradient = 2132017619;
   /**
    * Global_Icon, Global_States and Global_Stroke follow the same parent-then-children layout as
    * the Chat group. Global_States_Text additionally has an Active child at 2132017632, which
    * Global_States_Icon lacks.
    */
   public static int Global_Icon = 2132017620;
   public static int Global_Icon_Local = 2132017621;
   public static int Global_Icon_Local_Category = 2132017622;
   public static int Global_Icon_Local_Promo = 2132017623;
   public static int Global_Icon_Local_Tabbar = 2132017624;
   public static int Global_States = 2132017625;
   public static int Global_States_Background = 2132017626;
   public static int Global_States_Background_Active = 2132017627;
   public static int Global_States_Background_Disabled = 2132017628;
   public static int Global_States_Icon = 2132017629;
   public static int Global_States_Icon_Disabled = 2132017630;
   public static int Global_States_Text = 2132017631;
   public static int Global_States_Text_Active = 2132017632;
   public static int Global_States_Text_Disabled = 2132017633;
   /**
    * Global_Stroke_Local has three children, Carver, TabBar and TopBar. Separator at 2132017639
    * hangs directly off Global_Stroke, not off Local.
    */
   public static int Global_Stroke = 2132017634;
   public static int Global_Stroke_Local = 2132017635;
   public static int Global_Stroke_Local_Carver = 2132017636;
   public static int Global_Stroke_Local_TabBar = 2132017637;
   public static int Global_Stroke_Local_TopBar = 2132017638;
   public static int Global_Stroke_Separator = 2132017639;
   public static int Global_Text = 2132017640;
   /**
    * Global_Vfx closes the Global group at 2132017646. The next listed value, OneMe at 2132017686,
    * leaves 39 values unassigned in this class.
    */
   public static int Global_Vfx = 2132017641;
   public static int Global_Vfx_ButtonIconOverlayPlain = 2132017642;
   public static int Global_Vfx_ButtonIconOverlayPlain_Elevation1 = 2132017643;
   public static int Global_Vfx_ButtonIconOverlayPlain_Elevation2 = 2132017644;
   public static int Global_Vfx_EmptyBlock = 2132017645;
   public static int Global_Vfx_EmptyBlock_Halo = 2132017646;
   /**
    * OneMe = 2132017686 and OneMe_Theme = 2132017689 are not adjacent. The two values between
    * them, 2132017687 and 2132017688, have no field here, so the group is not contiguous, unlike
    * Chat and Global.
    */
   public static int OneMe = 2132017686;
   /**
    * The three theme variants, Dark, Light and Transparent, take 2132017690 to 2132017692, one
    * above another, in alphabetical order.
    */
   public static int OneMe_Theme = 2132017689;
   public static int OneMe_Theme_Dark = 2132017690;
   public static int OneMe_Theme_Light = 2132017691;
   public static int OneMe_Theme_Transparent = 2132017692;
   /**
    * Typography spans 2132018234 through 2132018426, 193 values for 193 fields, and no value
    * repeats. The gap from OneMe_Theme_Transparent at 2132017692 leaves 541 values unassigned in
    * this class.
    */
   public static int Typography = 2132018234;
   public static int Typography_Accent = 2132018235;
   /**
    * The Accent children are Header1 and Title1 to Title4, taking 2132018236 to 2132018240
    * directly after their parent.
    */
   public static int Typography_Accent_Header1 = 2132018236;
   public static int Typography_Accent_Title1 = 2132018237;
   public static int Typography_Accent_Title2 = 2132018238;
   public static int Typography_Accent_Title3 = 2132018239;
   public static int Typography_Accent_Title4 = 2132018240;
   /**
    * Action1 to Action3 and the two Strong action styles sit at the same level as Accent, not
    * under it, although their names share no common parent field.
    */
   public static int Typography_Action1 = 2132018241;
   public static int Typography_Action2 = 2132018242;
   public static int Typography_Action3 = 2132018243;
   public static int Typography_ActionLargeStrong = 2132018244;
   public static int Typography_ActionMediumStrong = 2132018245;
   public static int Typography_BodyLarge = 2132018246;
   public static int Typography_BodyMedium = 2132018247;
   public static int Typography_BodySmall = 2132018248;
   /**
    * Caption1 to Caption3 each have a CAPS child, and only Caption1 also has Medium. That is why
    * Caption1 takes three values, from 2132018249 to 2132018251, while Caption2 and Caption3 take
    * two each.
    */
   public static int Typography_Caption1 = 2132018249;
   public static int Typography_Caption1_CAPS = 2132018250;
   public static int Typography_Caption1_Medium = 2132018251;
   public static int Typography_Caption2 = 2132018252;
   public static int Typography_Caption2_CAPS = 2132018253;
   public static int Typography_Caption3 = 2132018254;
   public static int Typography_Caption3_CAPS = 2132018255;
   /**
    * Typography_Chat nests two further families, Bubbles and Markdown, under the Typography root.
    * Its values begin at 2132018256.
    */
   public static int Typography_Chat = 2132018256;
   public static int Typography_Chat_Bubbles = 2132018257;
   public static int Typography_Chat_Bubbles_Body = 2132018258;
   /**
    * Each Dynamic parent is followed by six size variants whose values run in alphabetical name
    * order, not in size order. Here Dynamic = 2132018259, LARGE = 2132018260 and MEDIUM =
    * 2132018261, so MEDIUM is above LARGE, and XXXXLARGE ends at 2132018265. Code that adds an
    * offset to a Dynamic value cannot assume larger offsets mean larger sizes.
    */
   public static int Typography_Chat_Bubbles_Body_Dynamic = 2132018259;
   public static int Typography_Chat_Bubbles_Body_Dynamic_LARGE = 2132018260;
   public static int Typography_Chat_Bubbles_Body_Dynamic_MEDIUM = 2132018261;
   public static int Typography_Chat_Bubbles_Body_Dynamic_XLARGE = 2132018262;
   public static int Typography_Chat_Bubbles_Body_Dynamic_XXLARGE = 2132018263;
   public static int Typography_Chat_Bubbles_Body_Dynamic_XXXLARGE = 2132018264;
   public static int Typography_Chat_Bubbles_Body_Dynamic_XXXXLARGE = 2132018265;
   public static int Typography_Chat_Bubbles_Caption = 2132018266;
   /**
    * Caption3 and its variants take 2132018282 to 2132018289, after the Caption_Dynamic and
    * Caption_Medium values below. The source order here therefore does not match numeric order:
    * the next field, Caption_Dynamic, drops back to 2132018267.
    */
   public static int Typography_Chat_Bubbles_Caption3 = 2132018282;
   public static int Typography_Chat_Bubbles_Caption3_Dynamic = 2132018283;
   public static int Typography_Chat_Bubbles_Caption3_Dynamic_LARGE = 2132018284;
   public static int Typography_Chat_Bubbles_Caption3_Dynamic_MEDIUM = 2132018285;
   public static int Typography_Chat_Bubbles_Caption3_Dynamic_XLARGE = 2132018286;
   public static int Typography_Chat_Bubbles_Caption3_Dynamic_XXLARGE = 2132018287;
   public static int Typography_Chat_Bubbles_Caption3_Dynamic_XXXLARGE = 2132018288;
   public static int Typography_Chat_Bubbles_Caption3_Dynamic_XXXXLARGE = 2132018289;
   /**
    * Caption_Dynamic and its six sizes take 2132018267 to 2132018273. These directly follow the
    * plain Caption at 2132018266, even though Caption3 is listed between them.
    */
   public static int Typography_Chat_Bubbles_Caption_Dynamic = 2132018267;
   public static int Typography_Chat_Bubbles_Caption_Dynamic_LARGE = 2132018268;
   public static int Typography_Chat_Bubbles_Caption_Dynamic_MEDIUM = 2132018269;
   public static int Typography_Chat_Bubbles_Caption_Dynamic_XLARGE = 2132018270;
   public static int Typography_Chat_Bubbles_Caption_Dynamic_XXLARGE = 2132018271;
   public static int Typography_Chat_Bubbles_Caption_Dynamic_XXXLARGE = 2132018272;
   public static int Typography_Chat_Bubbles_Caption_Dynamic_XXXXLARGE = 2132018273;
   /**
    * Caption_Medium, its Dynamic parent and six sizes take 2132018274 to 2132018281. Caption3 then
    * continues numerically from 2132018282.
    */
   public static int Typography_Chat_Bubbles_Caption_Medium = 2132018274;
   public static int Typography_Chat_Bubbles_Caption_Medium_Dynamic = 2132018275;
   public static int Typography_Chat_Bubbles_Caption_Medium_Dynamic_LARGE = 2132018276;
   public static int Typography_Chat_Bubbles_Caption_Medium_Dynamic_MEDIUM = 2132018277;
   public static int Typography_Chat_Bubbles_Caption_Medium_Dynamic_XLARGE = 2132018278;
   public static int Typography_Chat_Bubbles_Caption_Medium_Dynamic_XXLARGE = 2132018279;
   public static int Typography_Chat_Bubbles_Caption_Medium_Dynamic_XXXLARGE = 2132018280;
   public static int Typography_Chat_Bubbles_Caption_Medium_Dynamic_XXXXLARGE = 2132018281;
   /**
    * Numeric order resumes at 2132018290 and is strictly increasing from here to the end of the
    * class. Duration, Emoji and FileFormat have no Dynamic variants.
    */
   public static int Typography_Chat_Bubbles_Duration = 2132018290;
   public static int Typography_Chat_Bubbles_Emoji = 2132018291;
   public static int Typography_Chat_Bubbles_FileFormat = 2132018292;
   public static int Typography_Chat_Bubbles_Footnote = 2132018293;
   public static int Typography_Chat_Bubbles_Footnote_Dynamic = 2132018294;
   public static int Typography_Chat_Bubbles_Footnote_Dynamic_LARGE = 2132018295;
   public static int Typography_Chat_Bubbles_Footnote_Dynamic_MEDIUM = 2132018296;
   public static int Typography_Chat_Bubbles_Footnote_Dynamic_XLARGE = 2132018297;
   public static int Typography_Chat_Bubbles_Footnote_Dynamic_XXLARGE = 2132018298;
   public static int Typography_Chat_Bubbles_Footnote_Dynamic_XXXLARGE = 2132018299;
   public static int Typography_Chat_Bubbles_Footnote_Dynamic_XXXXLARGE = 2132018300;
   /**
    * Name1 and Name2 follow the same eight-value pattern as Footnote: a base, a Dynamic parent,
    * then six sizes in alphabetical order. For example, Name1 takes 2132018301 to 2132018308.
    */
   public static int Typography_Chat_Bubbles_Name1 = 2132018301;
   public static int Typography_Chat_Bubbles_Name1_Dynamic = 2132018302;
   public static int Typography_Chat_Bubbles_Name1_Dynamic_LARGE = 2132018303;
   public static int Typography_Chat_Bubbles_Name1_Dynamic_MEDIUM = 2132018304;
   public static int Typography_Chat_Bubbles_Name1_Dynamic_XLARGE = 2132018305;
   public static int Typography_Chat_Bubbles_Name1_Dynamic_XXLARGE = 2132018306;
   public static int Typography_Chat_Bubbles_Name1_Dynamic_XXXLARGE = 2132018307;
   public static int Typography_Chat_Bubbles_Name1_Dynamic_XXXXLARGE = 2132018308;
   public static int Typography_Chat_Bubbles_Name2 = 2132018309;
   public static int Typography_Chat_Bubbles_Name2_Dynamic = 2132018310;
   public static int Typography_Chat_Bubbles_Name2_Dynamic_LARGE = 2132018311;
   public static int Typography_Chat_Bubbles_Name2_Dynamic_MEDIUM = 2132018312;
   public static int Typography_Chat_Bubbles_Name2_Dynamic_XLARGE = 2132018313;
   public static int Typography_Chat_Bubbles_Name2_Dynamic_XXLARGE = 2132018314;
   public static int Typography_Chat_Bubbles_Name2_Dynamic_XXXLARGE = 2132018315;
   public static int Typography_Chat_Bubbles_Name2_Dynamic_XXXXLARGE = 2132018316;
   /**
    * Reaction and Time are single-value leaves that close the Bubbles family at 2132018318.
    */
   public static int Typography_Chat_Bubbles_Reaction = 2132018317;
   public static int Typography_Chat_Bubbles_Time = 2132018318;
   /**
    * Chat_Markdown has eight text treatments that each carry the full eight-value Dynamic block:
    * Bold, Italic, Link, Monospace, Normal, Red, Strikethrough and Underlined. Title at 2132018376
    * is the exception, with no Dynamic children.
    */
   public static int Typography_Chat_Markdown = 2132018319;
   public static int Typography_Chat_Markdown_Bold = 2132018320;
   public static int Typography_Chat_Markdown_Bold_Dynamic = 2132018321;
   public static int Typography_Chat_Markdown_Bold_Dynamic_LARGE = 2132018322;
   public static int Typography_Chat_Markdown_Bold_Dynamic_MEDIUM = 2132018323;
   public static int Typography_Chat_Markdown_Bold_Dynamic_XLARGE = 2132018324;
   public static int Typography_Chat_Markdown_Bold_Dynamic_XXLARGE = 2132018325;
   public static int Typography_Chat_Markdown_Bold_Dynamic_XXXLARGE = 2132018326;
   public static int Typography_Chat_Markdown_Bold_Dynamic_XXXXLARGE = 2132018327;
   public static int Typography_Chat_Markdown_Italic = 2132018328;
   public static int Typography_Chat_Markdown_Italic_Dynamic = 2132018329;
   public static int Typography_Chat_Markdown_Italic_Dynamic_LARGE = 2132018330;
   public static int Typography_Chat_Markdown_Italic_Dynamic_MEDIUM = 2132018331;
   public static int Typography_Chat_Markdown_Italic_Dynamic_XLARGE = 2132018332;
   public static int Typography_Chat_Markdown_Italic_Dynamic_XXLARGE = 2132018333;
   public static int Typography_Chat_Markdown_Italic_Dynamic_XXXLARGE = 2132018334;
   public static int Typography_Chat_Markdown_Italic_Dynamic_XXXXLARGE = 2132018335;
   public static int Typography_Chat_Markdown_Link = 2132018336;
   public static int Typography_Chat_Markdown_Link_Dynamic = 2132018337;
   public static int Typography_Chat_Markdown_Link_Dynamic_LARGE = 2132018338;
   public static int Typography_Chat_Markdown_Link_Dynamic_MEDIUM = 2132018339;
   public static int Typography_Chat_Markdown_Link_Dynamic_XLARGE = 2132018340;
   public static int Typography_Chat_Markdown_Link_Dynamic_XXLARGE = 2132018341;
   public static int Typography_Chat_Markdown_Link_Dynamic_XXXLARGE = 2132018342;
   public static int Typography_Chat_Markdown_Link_Dynamic_XXXXLARGE = 2132018343;
   public static int Typography_Chat_Markdown_Monospace = 2132018344;
   public static int Typography_Chat_Markdown_Monospace_Dynamic = 2132018345;
   public static int Typography_Chat_Markdown_Monospace_Dynamic_LARGE = 2132018346;
   public static int Typography_Chat_Markdown_Monospace_Dynamic_MEDIUM = 2132018347;
   public static int Typography_Chat_Markdown_Monospace_Dynamic_XLARGE = 2132018348;
   public static int Typography_Chat_Markdown_Monospace_Dynamic_XXLARGE = 2132018349;
   public static int Typography_Chat_Markdown_Monospace_Dynamic_XXXLARGE = 2132018350;
   public static int Typography_Chat_Markdown_Monospace_Dynamic_XXXXLARGE = 2132018351;
   public static int Typography_Chat_Markdown_Normal = 2132018352;
   public static int Typography_Chat_Markdown_Normal_Dynamic = 2132018353;
   public static int Typography_Chat_Markdown_Normal_Dynamic_LARGE = 2132018354;
   public static int Typography_Chat_Markdown_Normal_Dynamic_MEDIUM = 2132018355;
   public static int Typography_Chat_Markdown_Normal_Dynamic_XLARGE = 2132018356;
   public static int Typography_Chat_Markdown_Normal_Dynamic_XXLARGE = 2132018357;
   public static int Typography_Chat_Markdown_Normal_Dynamic_XXXLARGE = 2132018358;
   public static int Typography_Chat_Markdown_Normal_Dynamic_XXXXLARGE = 2132018359;
   /**
    * Red follows the same layout as the other treatments, from 2132018360 to 2132018367. As
    * elsewhere, its LARGE variant is one below its MEDIUM variant.
    */
   public static int Typography_Chat_Markdown_Red = 2132018360;
   public static int Typography_Chat_Markdown_Red_Dynamic = 2132018361;
   public static int Typography_Chat_Markdown_Red_Dynamic_LARGE = 2132018362;
   public static int Typography_Chat_Markdown_Red_Dynamic_MEDIUM = 2132018363;
   public static int Typography_Chat_Markdown_Red_Dynamic_XLARGE = 2132018364;
   public static int Typography_Chat_Markdown_Red_Dynamic_XXLARGE = 2132018365;
   public static int Typography_Chat_Markdown_Red_Dynamic_XXXLARGE = 2132018366;
   public static int Typography_Chat_Markdown_Red_Dynamic_XXXXLARGE = 2132018367;
   public static int Typography_Chat_Markdown_Strikethrough = 2132018368;
   public static int Typography_Chat_Markdown_Strikethrough_Dynamic = 2132018369;
   public static int Typography_Chat_Markdown_Strikethrough_Dynamic_LARGE = 2132018370;
   public static int Typography_Chat_Markdown_Strikethrough_Dynamic_MEDIUM = 2132018371;
   public static int Typography_Chat_Markdown_Strikethrough_Dynamic_XLARGE = 2132018372;
   public static int Typography_Chat_Markdown_Strikethrough_Dynamic_XXLARGE = 2132018373;
   public static int Typography_Chat_Markdown_Strikethrough_Dynamic_XXXLARGE = 2132018374;
   public static int Typography_Chat_Markdown_Strikethrough_Dynamic_XXXXLARGE = 2132018375;
   /**
    * Title, at 2132018376, sits between Strikethrough_Dynamic_XXXXLARGE at 2132018375 and
    * Underlined at 2132018377. It is the only Markdown entry without size variants.
    */
   public static int Typography_Chat_Markdown_Title = 2132018376;
   public static int Typography_Chat_Markdown_Underlined = 2132018377;
   public static int Typography_Chat_Markdown_Underlined_Dynamic = 2132018378;
   public static int Typography_Chat_Markdown_Underlined_Dynamic_LARGE = 2132018379;
   public static int Typography_Chat_Markdown_Underlined_Dynamic_MEDIUM = 2132018380;
   public static int Typography_Chat_Markdown_Underlined_Dynamic_XLARGE = 2132018381;
   public static int Typography_Chat_Markdown_Underlined_Dynamic_XXLARGE = 2132018382;
   public static int Typography_Chat_Markdown_Underlined_Dynamic_XXXLARGE = 2132018383;
   public static int Typography_Chat_Markdown_Underlined_Dynamic_XXXXLARGE = 2132018384;
   /**
    * Footnote at the root takes CAPS before Dynamic because the values follow alphabetical name
    * order. Medium comes last at 2132018394, after the six Dynamic sizes.
    */
   public static int Typography_Footnote = 2132018385;
   public static int Typography_Footnote_CAPS = 2132018386;
   public static int Typography_Footnote_Dynamic = 2132018387;
   public static int Typography_Footnote_Dynamic_LARGE = 2132018388;
   public static int Typography_Footnote_Dynamic_MEDIUM = 2132018389;
   public static int Typography_Footnote_Dynamic_XLARGE = 2132018390;
   public static int Typography_Footnote_Dynamic_XXLARGE = 2132018391;
   public static int Typography_Footnote_Dynamic_XXXLARGE = 2132018392;
   public static int Typography_Footnote_Dynamic_XXXXLARGE = 2132018393;
   public static int Typography_Footnote_Medium = 2132018394;
   /**
    * Headline1 has the Dynamic block from 2132018396 to 2132018402, while Headline2, HeadlineLarge
    * and HeadlineMediumStrong take one value each.
    */
   public static int Typography_Headline1 = 2132018395;
   public static int Typography_Headline1_Dynamic = 2132018396;
   public static int Typography_Headline1_Dynamic_LARGE = 2132018397;
   public static int Typography_Headline1_Dynamic_MEDIUM = 2132018398;
   public static int Typography_Headline1_Dynamic_XLARGE = 2132018399;
   public static int Typography_Headline1_Dynamic_XXLARGE = 2132018400;
   public static int Typography_Headline1_Dynamic_XXXLARGE = 2132018401;
   public static int Typography_Headline1_Dynamic_XXXXLARGE = 2132018402;
   public static int Typography_Headline2 = 2132018403;
   public static int Typography_HeadlineLarge = 2132018404;
   public static int Typography_HeadlineMediumStrong = 2132018405;
   /**
    * Paragraph is the last root style with Dynamic sizes, ending at 2132018413.
    */
   public static int Typography_Paragraph = 2132018406;
   public static int Typography_Paragraph_Dynamic = 2132018407;
   public static int Typography_Paragraph_Dynamic_LARGE = 2132018408;
   public static int Typography_Paragraph_Dynamic_MEDIUM = 2132018409;
   public static int Typography_Paragraph_Dynamic_XLARGE = 2132018410;
   public static int Typography_Paragraph_Dynamic_XXLARGE = 2132018411;
   public static int Typography_Paragraph_Dynamic_XXXLARGE = 2132018412;
   public static int Typography_Paragraph_Dynamic_XXXXLARGE = 2132018413;
   /**
    * Subaction, Subhead, Subhead_Medium and Text are plain single values from 2132018414 to
    * 2132018417.
    */
   public static int Typography_Subaction = 2132018414;
   public static int Typography_Subhead = 2132018415;
   public static int Typography_Subhead_Medium = 2132018416;
   public static int Typography_Text = 2132018417;
   /**
    * Title1 to Title3, two Regular children and four size-named titles complete the class, ending
    * at Typography_TitleSmallStrong = 2132018426. A field added after this one would need to keep
    * the group's increasing order to match the layout above.
    */
   public static int Typography_Title1 = 2132018418;
   public static int Typography_Title2 = 2132018419;
   public static int Typography_Title2_Regular = 2132018420;
   public static int Typography_Title3 = 2132018421;
   public static int Typography_Title3_Regular = 2132018422;
   public static int Typography_TitleLarge = 2132018423;
   public static int Typography_TitleLargeStrong = 2132018424;
   public static int Typography_TitleSmall = 2132018425;
   public static int Typography_TitleSmallStrong = 2132018426;
}
