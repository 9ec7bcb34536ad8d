package cn.garvetro;

// Holds the nested color, bool and attr classes with their resource id constants.
public final class R2 {

    /**
     * Every id in this class lies in 1437 to 1440, so none of them can equal an id in color (1520
     * to 1920) or attr (160 to 164). A switch or map that mixes ids from all three nested classes
     * depends on those ranges staying apart. Any new entry must keep its value out of both other
     * ranges.
     */
    public static final class bool {
        /**
         * Each field is a static final int set from a literal, so it is a compile-time constant.
         * Java copies the number into every class that reads it. After changing a value here,
         * every class that uses it must be recompiled, or it will keep the old number. Because the
         * values are constants, they can also serve as switch case labels and annotation
         * arguments.
         */
        public static final int abc_action_bar_embed_tabs = 1437;
        public static final int abc_allow_stacked_button_bar = 1438;
        public static final int abc_config_actionMenuItemAllCaps = 1439;
        /**
         * This name sorts after the three abc_ names, and it takes the next number, 1440. Within
         * each nested class the names are in string order and the values rise by one from the
         * first entry.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1440;
    }

    /**
     * The ids run without gaps from 1520 to 1920, which makes 401 constants. Adding a name in its
     * sorted place and renumbering everything after it would change 400 or fewer ids that other
     * classes have already inlined. A new id can be given the next free number, 1921, without
     * moving any existing value.
     */
    public static final class color {
        /**
         * The first entry in color takes 1520. Together with 1920 on white, it sets the bounds
         * that the other nested classes must stay outside.
         */
        public static final int color_shelf_tip_txt_theme_blue = 1520;
        public static final int color_shelf_tip_txt_theme_green = 1521;
        public static final int color_shelf_tip_txt_theme_white = 1522;
        public static final int color_shelf_tip_txt_theme_yellow = 1523;
        public static final int color_shelf_wording_txt_theme_black = 1524;
        public static final int color_shelf_wording_txt_theme_blue = 1525;
        public static final int color_shelf_wording_txt_theme_green = 1526;
        public static final int color_shelf_wording_txt_theme_white = 1527;
        public static final int color_shelf_wording_txt_theme_yellow = 1528;
        /**
         * Names are in plain character order, not dictionary order. A capital letter sorts before
         * an underscore, so defaultDivisionLine comes after the color_shelf_ names. The same rule
         * puts tabColorPrimary ahead of tab_text_color.
         */
        public static final int defaultDivisionLine = 1529;
        public static final int defaultHintText = 1530;
        public static final int defaultLinkText = 1531;
        public static final int defaultMainText = 1532;
        public static final int default_window_bg = 1533;
        public static final int design_bottom_navigation_shadow_color = 1534;
        public static final int design_box_stroke_color = 1535;
        public static final int design_dark_default_color_background = 1536;
        public static final int design_dark_default_color_error = 1537;
        public static final int design_dark_default_color_on_background = 1538;
        public static final int design_dark_default_color_on_error = 1539;
        public static final int design_dark_default_color_on_primary = 1540;
        public static final int design_dark_default_color_on_secondary = 1541;
        public static final int design_dark_default_color_on_surface = 1542;
        public static final int design_dark_default_color_primary = 1543;
        public static final int design_dark_default_color_primary_dark = 1544;
        public static final int design_dark_default_color_primary_variant = 1545;
        public static final int design_dark_default_color_secondary = 1546;
        public static final int design_dark_default_color_secondary_variant = 1547;
        public static final int design_dark_default_color_surface = 1548;
        public static final int design_default_color_background = 1549;
        public static final int design_default_color_error = 1550;
        public static final int design_default_color_on_background = 1551;
        public static final int design_default_color_on_error = 1552;
        public static final int design_default_color_on_primary = 1553;
        public static final int design_default_color_on_secondary = 1554;
        public static final int design_default_color_on_surface = 1555;
        public static final int design_default_color_primary = 1556;
        public static final int design_default_color_primary_dark = 1557;
        public static final int design_default_color_primary_variant = 1558;
        public static final int design_default_color_secondary = 1559;
        public static final int design_default_color_secondary_variant = 1560;
        public static final int design_default_color_surface = 1561;
        public static final int design_error = 1562;
        public static final int design_fab_shadow_end_color = 1563;
        public static final int design_fab_shadow_mid_color = 1564;
        public static final int design_fab_shadow_start_color = 1565;
        public static final int design_fab_stroke_end_inner_color = 1566;
        public static final int design_fab_stroke_end_outer_color = 1567;
        public static final int design_fab_stroke_top_inner_color = 1568;
        public static final int design_fab_stroke_top_outer_color = 1569;
        public static final int design_icon_tint = 1570;
        public static final int design_snackbar_background_color = 1571;
        public static final int dim_foreground_disabled_material_dark = 1572;
        public static final int dim_foreground_disabled_material_light = 1573;
        public static final int dim_foreground_material_dark = 1574;
        public static final int dim_foreground_material_light = 1575;
        public static final int div_color = 1576;
        public static final int divide_gray_color = 1577;
        public static final int ec_store_window_background = 1578;
        public static final int error_color_material_dark = 1579;
        public static final int error_color_material_light = 1580;
        public static final int exomedia_default_controls_button_disabled = 1581;
        public static final int exomedia_default_controls_button_normal = 1582;
        public static final int exomedia_default_controls_button_pressed = 1583;
        public static final int exomedia_default_controls_button_selector = 1584;
        public static final int exomedia_default_controls_leanback_button_selector = 1585;
        public static final int flowcard_btn_color = 1586;
        public static final int foreground_material_dark = 1587;
        public static final int foreground_material_light = 1588;
        public static final int highlighted_text_material_dark = 1589;
        public static final int highlighted_text_material_light = 1590;
        public static final int hot_top_text_dark = 1591;
        public static final int image_border_color = 1592;
        public static final int isb_selector_tick_marks_color = 1593;
        public static final int isb_selector_tick_texts_color = 1594;
        public static final int item_bc_radio_station_text_color = 1595;
        public static final int ksad_88_white = 1596;
        public static final int ksad_99_black = 1597;
        public static final int ksad_99_white = 1598;
        public static final int ksad_black_6c = 1599;
        public static final int ksad_black_alpha100 = 1600;
        public static final int ksad_black_alpha20 = 1601;
        public static final int ksad_black_alpha35 = 1602;
        public static final int ksad_black_alpha50 = 1603;
        public static final int ksad_default_dialog_bg_color = 1604;
        public static final int ksad_default_privacy_link_color = 1605;
        public static final int ksad_default_shake_btn_bg_color = 1606;
        public static final int ksad_gray_9c = 1607;
        public static final int ksad_jinniu_end_origin_color = 1608;
        public static final int ksad_no_title_common_dialog_negativebtn_color = 1609;
        public static final int ksad_no_title_common_dialog_positivebtn_color = 1610;
        public static final int ksad_play_again_horizontal_bg = 1611;
        public static final int ksad_play_again_horizontal_bg_light = 1612;
        public static final int ksad_playable_pre_tips_icon_bg = 1613;
        public static final int ksad_reward_main_color = 1614;
        public static final int ksad_reward_original_price = 1615;
        public static final int ksad_reward_undone_color = 1616;
        public static final int ksad_secondary_btn_color = 1617;
        public static final int ksad_shake_icon_bg_start_color = 1618;
        public static final int ksad_splash_endcard_appdesc_color = 1619;
        public static final int ksad_splash_endcard_appversion_color = 1620;
        public static final int ksad_splash_endcard_bg_color = 1621;
        public static final int ksad_splash_endcard_developer_color = 1622;
        public static final int ksad_splash_endcard_name_color = 1623;
        public static final int ksad_splash_endcard_ompliance_color = 1624;
        public static final int ksad_splash_endcard_title_color = 1625;
        public static final int ksad_text_black_222 = 1626;
        public static final int ksad_translucent = 1627;
        public static final int ksad_white = 1628;
        public static final int ksad_white_alpha_20 = 1629;
        public static final int manage_notify_bar_grey_90 = 1630;
        public static final int manage_notify_color_gray_line = 1631;
        public static final int material_blue_grey_800 = 1632;
        public static final int material_blue_grey_900 = 1633;
        public static final int material_blue_grey_950 = 1634;
        public static final int material_deep_teal_200 = 1635;
        public static final int material_deep_teal_500 = 1636;
        public static final int material_grey_100 = 1637;
        public static final int material_grey_300 = 1638;
        /**
         * The digits in these names sort as text, not as numbers. For that reason material_grey_50
         * (1639) follows material_grey_300 (1638) and comes before material_grey_600 (1640). A new
         * grey entry must be placed by string order, not by the number in its name.
         */
        public static final int material_grey_50 = 1639;
        public static final int material_grey_600 = 1640;
        public static final int material_grey_800 = 1641;
        public static final int material_grey_850 = 1642;
        public static final int material_grey_900 = 1643;
        public static final int material_on_background_disabled = 1644;
        public static final int material_on_background_emphasis_high_type = 1645;
        public static final int material_on_background_emphasis_medium = 1646;
        public static final int material_on_primary_disabled = 1647;
        public static final int material_on_primary_emphasis_high_type = 1648;
        public static final int material_on_primary_emphasis_medium = 1649;
        public static final int material_on_surface_disabled = 1650;
        public static final int material_on_surface_emphasis_high_type = 1651;
        public static final int material_on_surface_emphasis_medium = 1652;
        public static final int material_on_surface_stroke = 1653;
        public static final int material_slider_active_tick_marks_color = 1654;
        public static final int material_slider_active_track_color = 1655;
        public static final int material_slider_halo_color = 1656;
        public static final int material_slider_inactive_tick_marks_color = 1657;
        public static final int material_slider_inactive_track_color = 1658;
        public static final int material_slider_thumb_color = 1659;
        public static final int mtrl_bottom_nav_colored_item_tint = 1660;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1661;
        public static final int mtrl_bottom_nav_item_tint = 1662;
        public static final int mtrl_bottom_nav_ripple_color = 1663;
        public static final int mtrl_btn_bg_color_selector = 1664;
        public static final int mtrl_btn_ripple_color = 1665;
        public static final int mtrl_btn_stroke_color_selector = 1666;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1667;
        public static final int mtrl_btn_text_btn_ripple_color = 1668;
        public static final int mtrl_btn_text_color_disabled = 1669;
        public static final int mtrl_btn_text_color_selector = 1670;
        public static final int mtrl_btn_transparent_bg_color = 1671;
        public static final int mtrl_calendar_item_stroke_color = 1672;
        public static final int mtrl_calendar_selected_range = 1673;
        public static final int mtrl_card_view_foreground = 1674;
        public static final int mtrl_card_view_ripple = 1675;
        public static final int mtrl_chip_background_color = 1676;
        public static final int mtrl_chip_close_icon_tint = 1677;
        public static final int mtrl_chip_ripple_color = 1678;
        public static final int mtrl_chip_surface_color = 1679;
        public static final int mtrl_chip_text_color = 1680;
        public static final int mtrl_choice_chip_background_color = 1681;
        public static final int mtrl_choice_chip_ripple_color = 1682;
        public static final int mtrl_choice_chip_text_color = 1683;
        public static final int mtrl_error = 1684;
        public static final int mtrl_fab_bg_color_selector = 1685;
        public static final int mtrl_fab_icon_text_color_selector = 1686;
        public static final int mtrl_fab_ripple_color = 1687;
        public static final int mtrl_filled_background_color = 1688;
        public static final int mtrl_filled_icon_tint = 1689;
        public static final int mtrl_filled_stroke_color = 1690;
        public static final int mtrl_indicator_text_color = 1691;
        public static final int mtrl_navigation_item_background_color = 1692;
        public static final int mtrl_navigation_item_icon_tint = 1693;
        public static final int mtrl_navigation_item_text_color = 1694;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1695;
        public static final int mtrl_outlined_icon_tint = 1696;
        public static final int mtrl_outlined_stroke_color = 1697;
        public static final int mtrl_popupmenu_overlay_color = 1698;
        public static final int mtrl_scrim_color = 1699;
        public static final int mtrl_tabs_colored_ripple_color = 1700;
        public static final int mtrl_tabs_icon_color_selector = 1701;
        public static final int mtrl_tabs_icon_color_selector_colored = 1702;
        public static final int mtrl_tabs_legacy_text_color_selector = 1703;
        public static final int mtrl_tabs_ripple_color = 1704;
        public static final int mtrl_text_btn_text_color_selector = 1705;
        public static final int mtrl_textinput_default_box_stroke_color = 1706;
        public static final int mtrl_textinput_disabled_color = 1707;
        public static final int mtrl_textinput_filled_box_default_background_color = 1708;
        public static final int mtrl_textinput_focused_box_stroke_color = 1709;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1710;
        public static final int new_status_bar_color_white = 1711;
        public static final int night_mode_overlay = 1712;
        public static final int notification_action_color_filter = 1713;
        public static final int notification_icon_bg_color = 1714;
        public static final int notification_material_background_media_default_color = 1715;
        public static final int novel_encourage_btn_bg = 1716;
        public static final int novel_sdk_channel_dialog_divider = 1717;
        public static final int novel_sdk_color_222222 = 1718;
        public static final int novel_sdk_color_787878 = 1719;
        public static final int novel_sdk_color_888888 = 1720;
        public static final int novel_sdk_color_999999 = 1721;
        public static final int novel_sdk_color_c1c1c1 = 1722;
        public static final int novel_sdk_common_red = 1723;
        public static final int pad_black_color = 1724;
        public static final int pad_gray_color = 1725;
        public static final int pad_white_color = 1726;
        public static final int primary_dark_material_dark = 1727;
        public static final int primary_dark_material_light = 1728;
        public static final int primary_material_dark = 1729;
        public static final int primary_material_light = 1730;
        public static final int primary_text_default_material_dark = 1731;
        public static final int primary_text_default_material_light = 1732;
        public static final int primary_text_disabled_material_dark = 1733;
        public static final int primary_text_disabled_material_light = 1734;
        public static final int radiobutton_themeable_attribute_color = 1735;
        public static final int reader_black_theme_bg = 1736;
        public static final int reader_black_theme_border_color = 1737;
        public static final int reader_black_theme_change_color = 1738;
        public static final int reader_black_theme_light_color = 1739;
        public static final int reader_black_theme_menu_color = 1740;
        public static final int reader_black_theme_text_color = 1741;
        public static final int reader_blue_theme_bg = 1742;
        public static final int reader_blue_theme_light_color = 1743;
        public static final int reader_blue_theme_text_color = 1744;
        public static final int reader_cover_abstract_text_black = 1745;
        public static final int reader_cover_abstract_text_blue = 1746;
        public static final int reader_cover_abstract_text_green = 1747;
        public static final int reader_cover_abstract_text_white = 1748;
        public static final int reader_cover_abstract_text_yellow = 1749;
        public static final int reader_cover_bottom_black = 1750;
        public static final int reader_cover_bottom_blue = 1751;
        public static final int reader_cover_bottom_green = 1752;
        public static final int reader_cover_bottom_white = 1753;
        public static final int reader_cover_bottom_yellow = 1754;
        public static final int reader_cover_divider_black = 1755;
        public static final int reader_cover_divider_blue = 1756;
        public static final int reader_cover_divider_green = 1757;
        public static final int reader_cover_divider_white = 1758;
        public static final int reader_cover_divider_yellow = 1759;
        public static final int reader_cover_item_text_black = 1760;
        public static final int reader_cover_item_text_blue = 1761;
        public static final int reader_cover_item_text_gray_cmp_white = 1762;
        public static final int reader_cover_item_text_green = 1763;
        public static final int reader_cover_item_text_tag_black = 1764;
        public static final int reader_cover_item_text_tag_blue = 1765;
        public static final int reader_cover_item_text_tag_green = 1766;
        public static final int reader_cover_item_text_tag_white = 1767;
        public static final int reader_cover_item_text_tag_yellow = 1768;
        public static final int reader_cover_item_text_white = 1769;
        public static final int reader_cover_item_text_yellow = 1770;
        public static final int reader_cover_stroke_black = 1771;
        public static final int reader_cover_stroke_blue = 1772;
        public static final int reader_cover_stroke_green = 1773;
        public static final int reader_cover_stroke_white = 1774;
        public static final int reader_cover_stroke_yellow = 1775;
        public static final int reader_cover_tag_black = 1776;
        public static final int reader_cover_tag_blue = 1777;
        public static final int reader_cover_tag_green = 1778;
        public static final int reader_cover_tag_white = 1779;
        public static final int reader_cover_tag_yellow = 1780;
        public static final int reader_cover_tip_black = 1781;
        public static final int reader_cover_tip_blue = 1782;
        public static final int reader_cover_tip_green = 1783;
        public static final int reader_cover_tip_white = 1784;
        public static final int reader_cover_tip_yellow = 1785;
        public static final int reader_cover_top_black = 1786;
        public static final int reader_cover_top_blue = 1787;
        public static final int reader_cover_top_green = 1788;
        public static final int reader_cover_top_white = 1789;
        public static final int reader_cover_top_yellow = 1790;
        public static final int reader_drawer_header_background_white = 1791;
        public static final int reader_drawer_header_divider_whiter = 1792;
        public static final int reader_drawer_item_bg_white = 1793;
        public static final int reader_drawer_item_divider_bg_white = 1794;
        public static final int reader_drawer_item_text_halfshow_color_white = 1795;
        public static final int reader_drawer_item_text_select_color_white = 1796;
        public static final int reader_drawer_item_text_unselect_color_white = 1797;
        public static final int reader_error_tip_txt = 1798;
        public static final int reader_eye_protection_color = 1799;
        public static final int reader_green_theme_bg = 1800;
        public static final int reader_green_theme_light_color = 1801;
        public static final int reader_green_theme_text_color = 1802;
        public static final int reader_lib_auto_read_background_black = 1803;
        public static final int reader_lib_auto_read_background_blue = 1804;
        public static final int reader_lib_auto_read_background_green = 1805;
        public static final int reader_lib_auto_read_background_white = 1806;
        public static final int reader_lib_auto_read_background_yellow = 1807;
        public static final int reader_lib_auto_read_main_black = 1808;
        public static final int reader_lib_auto_read_main_blue = 1809;
        public static final int reader_lib_auto_read_main_green = 1810;
        public static final int reader_lib_auto_read_main_white = 1811;
        public static final int reader_lib_auto_read_main_yellow = 1812;
        public static final int reader_lib_split_line_color = 1813;
        public static final int reader_link_color = 1814;
        public static final int reader_white_theme_bg = 1815;
        public static final int reader_white_theme_light_color = 1816;
        public static final int reader_white_theme_text_color = 1817;
        public static final int reader_yellow_theme_bg = 1818;
        public static final int reader_yellow_theme_light_color = 1819;
        public static final int reader_yellow_theme_text_color = 1820;
        public static final int recycler_delete_menu_color = 1821;
        public static final int red = 1822;
        public static final int refresh_bg_color = 1823;
        public static final int refresh_font_color = 1824;
        public static final int ripple_material_dark = 1825;
        public static final int ripple_material_light = 1826;
        public static final int search_tag_0_color = 1827;
        public static final int search_tag_1_color = 1828;
        public static final int search_tag_2_color = 1829;
        public static final int search_tag_3_color = 1830;
        public static final int search_tag_primary = 1831;
        public static final int secondary_text_default_material_dark = 1832;
        public static final int secondary_text_default_material_light = 1833;
        public static final int secondary_text_disabled_material_dark = 1834;
        public static final int secondary_text_disabled_material_light = 1835;
        public static final int selector_login_get_verify = 1836;
        /**
         * The hex-like letters in these names are part of the identifier only. The stored value is
         * the next id in the sequence, 1837 here. Nothing in the name can be read back from the
         * int, and two names that differ only in those letters still get separate, distinct ids.
         */
        public static final int sha_6ED2D8F8 = 1837;
        public static final int sha_80FF8900 = 1838;
        public static final int sha_99D2D8F8 = 1839;
        public static final int sha_FF333333 = 1840;
        public static final int sha_FF353B4E = 1841;
        public static final int sha_FF666666 = 1842;
        public static final int sha_FF814400 = 1843;
        public static final int sha_FF999999 = 1844;
        public static final int sha_FF9A9A9A = 1845;
        public static final int sha_FFB2ABAD = 1846;
        public static final int sha_FFB5B5B5 = 1847;
        public static final int sha_FFE3949A = 1848;
        public static final int sha_FFEEEEEE = 1849;
        public static final int sha_FFFD3D45 = 1850;
        public static final int sha_FFFD474D = 1851;
        public static final int sha_FFFD5558 = 1852;
        public static final int sha_FFFDEAD0 = 1853;
        public static final int sha_FFFEF3BC = 1854;
        public static final int sha_FFFEF5F8 = 1855;
        public static final int sha_FFFF7E2D = 1856;
        public static final int sha_FFFF8900 = 1857;
        public static final int sha_FFFFBE00 = 1858;
        public static final int sha_FFFFD043 = 1859;
        public static final int sha_FFFFE9B2 = 1860;
        public static final int sha_black = 1861;
        /**
         * sha_color, sha_sub_them_color and sha_them_color come after the all-capital sha_FF
         * names, because lowercase letters sort after capitals and digits.
         */
        public static final int sha_color = 1862;
        public static final int sha_sub_them_color = 1863;
        public static final int sha_them_color = 1864;
        public static final int sha_white = 1865;
        public static final int shadow_color = 1866;
        public static final int status_bar_color_black = 1867;
        public static final int status_bar_color_gallery = 1868;
        public static final int status_bar_color_mask = 1869;
        public static final int status_bar_color_red = 1870;
        public static final int status_bar_color_transparent = 1871;
        public static final int status_bar_color_white = 1872;
        public static final int super_light_grey = 1873;
        public static final int support_recycler_color_loading_color1 = 1874;
        public static final int support_recycler_color_loading_color2 = 1875;
        public static final int support_recycler_color_loading_color3 = 1876;
        public static final int support_recycler_color_text_gray = 1877;
        public static final int switch_blue = 1878;
        public static final int switch_thumb_disabled_material_dark = 1879;
        public static final int switch_thumb_disabled_material_light = 1880;
        public static final int switch_thumb_material_dark = 1881;
        public static final int switch_thumb_material_light = 1882;
        public static final int switch_thumb_normal_material_dark = 1883;
        public static final int switch_thumb_normal_material_light = 1884;
        public static final int tabColorPrimary = 1885;
        public static final int tabColorPrimaryDark = 1886;
        public static final int tab_text_color = 1887;
        /**
         * These two test_ entries use the same sequence as every other color. Removing them
         * without renumbering leaves a gap at 1888 and 1889. Removing them with renumbering shifts
         * every id after them.
         */
        public static final int test_mtrl_calendar_day = 1888;
        public static final int test_mtrl_calendar_day_selected = 1889;
        public static final int text_history_color = 1890;
        public static final int tianmu_splash_download_info_color = 1891;
        public static final int tianmu_splash_title_color1 = 1892;
        public static final int tianmu_splash_title_color2 = 1893;
        public static final int tianmu_splash_title_color3 = 1894;
        public static final int tianmu_video_background_color = 1895;
        public static final int tianmu_video_theme_color = 1896;
        public static final int tianmu_video_theme_color_translucent = 1897;
        public static final int title_layout_bg = 1898;
        public static final int title_text_color = 1899;
        public static final int tooltip_background_dark = 1900;
        public static final int tooltip_background_light = 1901;
        public static final int track_intro = 1902;
        public static final int track_title = 1903;
        public static final int transparent = 1904;
        public static final int tt_appdownloader_notification_material_background_color = 1905;
        public static final int tt_appdownloader_notification_title_color = 1906;
        public static final int tt_appdownloader_s1 = 1907;
        public static final int tt_appdownloader_s13 = 1908;
        public static final int tt_appdownloader_s18 = 1909;
        public static final int tt_appdownloader_s4 = 1910;
        public static final int tt_appdownloader_s8 = 1911;
        public static final int tt_mediation_transparent = 1912;
        public static final int ttdownloader_transparent = 1913;
        /**
         * Each of these five names takes the next consecutive value, 1914 to 1918, like any other
         * entry. The sequence does not treat them differently.
         */
        public static final int w1 = 1914;
        public static final int w2 = 1915;
        public static final int w3 = 1916;
        public static final int w4 = 1917;
        public static final int w5 = 1918;
        public static final int watch_ad_btn_bg = 1919;
        /**
         * This is the last and highest color id. Every value in color is at most 1920, and the
         * next free value above the range is 1921.
         */
        public static final int white = 1920;
    }

    /**
     * attr holds the lowest numbers in the file, 160 to 164, even though it is declared last. The
     * order of the nested classes in the source has no link to their value ranges, so a new class
     * cannot take its starting number from the one declared before it.
     */
    public static final class attr {
        /**
         * The five attr ids are consecutive and sorted by name. A sixth name that sorts after
         * actionBarSplitStyle would take 165, which is still well below the bool range that starts
         * at 1437.
         */
        public static final int actionBarDivider = 160;
        public static final int actionBarItemBackground = 161;
        public static final int actionBarPopupTheme = 162;
        public static final int actionBarSize = 163;
        public static final int actionBarSplitStyle = 164;
    }
}
