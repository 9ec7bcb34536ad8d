package cn.garvetro;

// Nested id holder whose constants are view identifiers used by the ksad UI components.
public final class R2 {

	/**
	 * Every member is a static final int with a constant initializer, so javac copies each value
	 * into every class that reads it. Changing a number here does not reach callers that were
	 * already compiled until they are recompiled too. Because they are compile-time constants,
	 * these ids can also serve as switch case labels.
	 */
	public final static class id {

		/**
		 * The values form one unbroken run that starts here. Each constant is exactly one more
		 * than the one above it, ending at 4875 on the last line, which gives 382 ids. For
		 * example, ksad_js_container sits 37 entries below this one, so its value is 4494 + 37 =
		 * 4531.
		 */
		public static final int ksad_image_container = 4494;
		public static final int ksad_info_container = 4495;
		public static final int ksad_inside_circle = 4496;
		public static final int ksad_install_cancel = 4497;
		public static final int ksad_install_tips_close = 4498;
		public static final int ksad_install_tips_content = 4499;
		public static final int ksad_install_tips_icon = 4500;
		public static final int ksad_install_tips_install = 4501;
		public static final int ksad_install_tv = 4502;
		public static final int ksad_interstitial_aggregate_convert = 4503;
		public static final int ksad_interstitial_aggregate_cut = 4504;
		public static final int ksad_interstitial_aggregate_refresh = 4505;
		public static final int ksad_interstitial_auto_close = 4506;
		public static final int ksad_interstitial_close_outer = 4507;
		public static final int ksad_interstitial_count_down = 4508;
		public static final int ksad_interstitial_desc = 4509;
		public static final int ksad_interstitial_download_btn = 4510;
		public static final int ksad_interstitial_full_bg = 4511;
		public static final int ksad_interstitial_intercept_app_icon = 4512;
		public static final int ksad_interstitial_intercept_app_title = 4513;
		public static final int ksad_interstitial_intercept_dialog_btn_continue = 4514;
		public static final int ksad_interstitial_intercept_dialog_btn_deny = 4515;
		public static final int ksad_interstitial_intercept_dialog_desc = 4516;
		public static final int ksad_interstitial_intercept_dialog_detail = 4517;
		public static final int ksad_interstitial_logo = 4518;
		public static final int ksad_interstitial_mute = 4519;
		public static final int ksad_interstitial_name = 4520;
		public static final int ksad_interstitial_native = 4521;
		public static final int ksad_interstitial_native_container = 4522;
		public static final int ksad_interstitial_native_video_container = 4523;
		public static final int ksad_interstitial_play_end = 4524;
		public static final int ksad_interstitial_playable_timer = 4525;
		public static final int ksad_interstitial_playing = 4526;
		public static final int ksad_interstitial_tail_frame = 4527;
		public static final int ksad_interstitial_toast_container = 4528;
		public static final int ksad_interstitial_video_blur = 4529;
		public static final int ksad_js_bottom = 4530;
		/**
		 * ksad_js_container is the value used in the worked example on the first constant. It sits
		 * inside the ksad_js_ group, which runs from 4530 to 4541.
		 */
		public static final int ksad_js_container = 4531;
		public static final int ksad_js_full_card = 4532;
		public static final int ksad_js_interact = 4533;
		public static final int ksad_js_live_card = 4534;
		public static final int ksad_js_middle = 4535;
		public static final int ksad_js_reward_card = 4536;
		public static final int ksad_js_reward_image_card = 4537;
		public static final int ksad_js_task = 4538;
		public static final int ksad_js_tk_back_dialog = 4539;
		public static final int ksad_js_top = 4540;
		public static final int ksad_js_topfloor = 4541;
		public static final int ksad_kwad_titlebar = 4542;
		public static final int ksad_kwad_titlebar_title = 4543;
		public static final int ksad_kwad_web_navi_back = 4544;
		public static final int ksad_kwad_web_navi_close = 4545;
		public static final int ksad_kwad_web_title_bar = 4546;
		public static final int ksad_land_page_logo = 4547;
		public static final int ksad_land_page_root = 4548;
		public static final int ksad_landing_page_container = 4549;
		public static final int ksad_landing_page_root = 4550;
		public static final int ksad_landing_page_webview = 4551;
		public static final int ksad_left_slide = 4552;
		public static final int ksad_live_actionbar_btn = 4553;
		public static final int ksad_live_author_icon = 4554;
		public static final int ksad_live_bg_img = 4555;
		public static final int ksad_live_container = 4556;
		public static final int ksad_live_end_bg_mantle = 4557;
		public static final int ksad_live_end_bottom_action_btn = 4558;
		public static final int ksad_live_end_bottom_des_btn = 4559;
		public static final int ksad_live_end_bottom_divider = 4560;
		public static final int ksad_live_end_bottom_title = 4561;
		public static final int ksad_live_end_detail_layout = 4562;
		public static final int ksad_live_end_detail_like_person_count = 4563;
		public static final int ksad_live_end_detail_watch_person_count = 4564;
		public static final int ksad_live_end_detail_watch_time = 4565;
		public static final int ksad_live_end_page_author_icon = 4566;
		public static final int ksad_live_end_page_bg = 4567;
		public static final int ksad_live_end_page_close_btn = 4568;
		public static final int ksad_live_end_page_layout_root = 4569;
		public static final int ksad_live_end_text = 4570;
		public static final int ksad_live_end_top_divider = 4571;
		public static final int ksad_live_end_txt = 4572;
		public static final int ksad_live_subscribe_dialog_btn_close = 4573;
		public static final int ksad_live_subscribe_dialog_btn_continue = 4574;
		public static final int ksad_live_subscribe_dialog_btn_deny = 4575;
		public static final int ksad_live_subscribe_dialog_content = 4576;
		public static final int ksad_live_subscribe_dialog_content_txt = 4577;
		public static final int ksad_live_subscribe_dialog_icon = 4578;
		public static final int ksad_live_subscribe_dialog_title = 4579;
		public static final int ksad_live_subscribe_dialog_vide_detail = 4580;
		public static final int ksad_live_subscribe_end_btn_close = 4581;
		public static final int ksad_live_subscribe_end_btn_subscribe = 4582;
		public static final int ksad_live_subscribe_end_icon = 4583;
		public static final int ksad_live_subscribe_end_root = 4584;
		public static final int ksad_live_subscribe_end_start_time = 4585;
		public static final int ksad_live_subscribe_end_subscribe_count = 4586;
		public static final int ksad_live_subscribe_end_title = 4587;
		public static final int ksad_live_video_container = 4588;
		public static final int ksad_logo_container = 4589;
		public static final int ksad_logo_icon = 4590;
		public static final int ksad_logo_text = 4591;
		public static final int ksad_manual_tips_view = 4592;
		public static final int ksad_message_toast_txt = 4593;
		public static final int ksad_middle_end_card = 4594;
		public static final int ksad_middle_end_card_webview_container = 4595;
		public static final int ksad_multi_ad_container = 4596;
		public static final int ksad_multi_ad_indicator = 4597;
		public static final int ksad_native_container_stub = 4598;
		public static final int ksad_no_title_common_content_layout = 4599;
		public static final int ksad_no_title_common_content_text = 4600;
		public static final int ksad_no_title_common_dialog_layout = 4601;
		public static final int ksad_no_title_common_negative_btn = 4602;
		public static final int ksad_no_title_common_positive_btn = 4603;
		public static final int ksad_normal_text = 4604;
		public static final int ksad_origin_live_bottom_layout = 4605;
		public static final int ksad_origin_live_bottom_text = 4606;
		public static final int ksad_outside_circle = 4607;
		public static final int ksad_play_detail_top_toolbar = 4608;
		public static final int ksad_play_end_top_toolbar = 4609;
		public static final int ksad_play_end_web_card_container = 4610;
		public static final int ksad_play_right_area = 4611;
		public static final int ksad_play_right_area_bg_img = 4612;
		public static final int ksad_play_right_area_container = 4613;
		/**
		 * Under the same ordering, this name sorts ahead of the ksad_playabale and ksad_playable
		 * entries below it. After the shared "play" prefix, '_' has a lower code than 'a'.
		 */
		public static final int ksad_play_web_card_webView = 4614;
		/**
		 * The playabale and playabel spellings are separate names from playable. They are listed
		 * where those spellings fall in the character order.
		 */
		public static final int ksad_playabale_end_blur_img = 4615;
		public static final int ksad_playabale_end_btn_action = 4616;
		public static final int ksad_playabale_end_btn_container = 4617;
		public static final int ksad_playabale_end_card = 4618;
		public static final int ksad_playabale_end_content = 4619;
		public static final int ksad_playabale_end_desc = 4620;
		public static final int ksad_playabale_end_icon = 4621;
		public static final int ksad_playabale_end_title = 4622;
		public static final int ksad_playabale_logo = 4623;
		public static final int ksad_playabale_middle_divider = 4624;
		public static final int ksad_playabale_try = 4625;
		public static final int ksad_playabel_pre_tips_icon = 4626;
		public static final int ksad_playabel_pre_tips_text = 4627;
		public static final int ksad_playable_activity_root = 4628;
		public static final int ksad_playable_end_stub = 4629;
		public static final int ksad_playable_end_tags = 4630;
		public static final int ksad_playable_pre_tips_root = 4631;
		public static final int ksad_playable_pre_tips_stub = 4632;
		public static final int ksad_playable_webview = 4633;
		public static final int ksad_playend_native_container = 4634;
		public static final int ksad_playend_native_jinniu = 4635;
		public static final int ksad_pre_form_card = 4636;
		public static final int ksad_preload_left_container = 4637;
		public static final int ksad_preload_right_container = 4638;
		public static final int ksad_preview_topbar_close = 4639;
		public static final int ksad_preview_topbar_progress = 4640;
		public static final int ksad_preview_topbar_reward_count = 4641;
		public static final int ksad_preview_topbar_reward_gift_icon = 4642;
		public static final int ksad_preview_topbar_reward_tips = 4643;
		public static final int ksad_preview_webview_container = 4644;
		public static final int ksad_product_price = 4645;
		public static final int ksad_progress_bar = 4646;
		public static final int ksad_progress_bg = 4647;
		/**
		 * The name is used exactly as spelled, and any reference to it has to match that spelling.
		 */
		public static final int ksad_push_ad_contaiber = 4648;
		public static final int ksad_recycler_container = 4649;
		public static final int ksad_recycler_view = 4650;
		public static final int ksad_reward_apk_info_card_h5 = 4651;
		public static final int ksad_reward_apk_info_card_native_container = 4652;
		public static final int ksad_reward_apk_info_card_root = 4653;
		public static final int ksad_reward_apk_info_desc = 4654;
		public static final int ksad_reward_apk_info_desc_2 = 4655;
		public static final int ksad_reward_apk_info_icon = 4656;
		public static final int ksad_reward_apk_info_install_action = 4657;
		public static final int ksad_reward_apk_info_install_container = 4658;
		public static final int ksad_reward_apk_info_install_start = 4659;
		public static final int ksad_reward_apk_info_name = 4660;
		public static final int ksad_reward_apk_info_score = 4661;
		public static final int ksad_reward_apk_info_stub = 4662;
		public static final int ksad_reward_apk_info_tags = 4663;
		public static final int ksad_reward_app_download_btn = 4664;
		public static final int ksad_reward_btn_for_live_cover = 4665;
		public static final int ksad_reward_close_extend_dialog_btn_continue = 4666;
		public static final int ksad_reward_close_extend_dialog_btn_deny = 4667;
		public static final int ksad_reward_close_extend_dialog_gift = 4668;
		public static final int ksad_reward_close_extend_dialog_play_time_tips = 4669;
		/**
		 * The reward_deep_task group runs from 4670 to 4672. Like every other group, it takes its
		 * place from where its names fall in the overall order, and it does not get a block of
		 * numbers of its own.
		 */
		public static final int ksad_reward_deep_task_count_down = 4670;
		public static final int ksad_reward_deep_task_count_down_playend = 4671;
		public static final int ksad_reward_deep_task_sound_switch = 4672;
		public static final int ksad_reward_jinniu_btn_buy = 4673;
		public static final int ksad_reward_jinniu_card = 4674;
		public static final int ksad_reward_jinniu_coupon = 4675;
		public static final int ksad_reward_jinniu_coupon_layout = 4676;
		public static final int ksad_reward_jinniu_coupon_prefix = 4677;
		public static final int ksad_reward_jinniu_desc = 4678;
		public static final int ksad_reward_jinniu_dialog_btn_close = 4679;
		public static final int ksad_reward_jinniu_dialog_btn_continue = 4680;
		public static final int ksad_reward_jinniu_dialog_btn_deny = 4681;
		public static final int ksad_reward_jinniu_dialog_desc = 4682;
		public static final int ksad_reward_jinniu_dialog_detail = 4683;
		public static final int ksad_reward_jinniu_dialog_icon = 4684;
		public static final int ksad_reward_jinniu_dialog_play_time_tips = 4685;
		public static final int ksad_reward_jinniu_dialog_title = 4686;
		public static final int ksad_reward_jinniu_end_btn_buy = 4687;
		public static final int ksad_reward_jinniu_end_btn_vide_detail = 4688;
		public static final int ksad_reward_jinniu_end_card = 4689;
		public static final int ksad_reward_jinniu_end_card_root = 4690;
		public static final int ksad_reward_jinniu_end_desc = 4691;
		public static final int ksad_reward_jinniu_end_icon = 4692;
		public static final int ksad_reward_jinniu_end_price = 4693;
		public static final int ksad_reward_jinniu_end_title = 4694;
		public static final int ksad_reward_jinniu_icon = 4695;
		public static final int ksad_reward_jinniu_light_sweep = 4696;
		public static final int ksad_reward_jinniu_price = 4697;
		public static final int ksad_reward_jinniu_price_layout = 4698;
		public static final int ksad_reward_jinniu_right_label = 4699;
		public static final int ksad_reward_jinniu_root = 4700;
		public static final int ksad_reward_jinniu_text_area = 4701;
		public static final int ksad_reward_jinniu_title = 4702;
		public static final int ksad_reward_land_page_open_colon = 4703;
		public static final int ksad_reward_land_page_open_desc = 4704;
		public static final int ksad_reward_land_page_open_minute = 4705;
		public static final int ksad_reward_land_page_open_second = 4706;
		public static final int ksad_reward_land_page_open_tip = 4707;
		public static final int ksad_reward_live_kwai_logo = 4708;
		public static final int ksad_reward_live_subscribe_badge = 4709;
		public static final int ksad_reward_live_subscribe_btn_follow = 4710;
		public static final int ksad_reward_live_subscribe_count = 4711;
		public static final int ksad_reward_live_subscribe_desc = 4712;
		public static final int ksad_reward_live_subscribe_follower_area = 4713;
		public static final int ksad_reward_live_subscribe_follower_icon1 = 4714;
		public static final int ksad_reward_live_subscribe_follower_icon2 = 4715;
		public static final int ksad_reward_live_subscribe_follower_icon3 = 4716;
		public static final int ksad_reward_live_subscribe_icon = 4717;
		public static final int ksad_reward_live_subscribe_kwai_logo = 4718;
		public static final int ksad_reward_live_subscribe_name = 4719;
		public static final int ksad_reward_live_subscribe_right = 4720;
		public static final int ksad_reward_live_subscribe_root = 4721;
		public static final int ksad_reward_live_subscribe_stub = 4722;
		public static final int ksad_reward_order_btn_buy = 4723;
		public static final int ksad_reward_order_card = 4724;
		public static final int ksad_reward_order_coupon = 4725;
		public static final int ksad_reward_order_coupon_list = 4726;
		public static final int ksad_reward_order_dialog_btn_close = 4727;
		public static final int ksad_reward_order_dialog_btn_deny = 4728;
		public static final int ksad_reward_order_dialog_btn_view_detail = 4729;
		public static final int ksad_reward_order_dialog_desc = 4730;
		public static final int ksad_reward_order_dialog_icon = 4731;
		public static final int ksad_reward_order_end_btn_buy = 4732;
		public static final int ksad_reward_order_end_btn_close = 4733;
		public static final int ksad_reward_order_end_card = 4734;
		public static final int ksad_reward_order_end_card_root = 4735;
		public static final int ksad_reward_order_end_desc = 4736;
		public static final int ksad_reward_order_end_icon = 4737;
		public static final int ksad_reward_order_end_price = 4738;
		public static final int ksad_reward_order_end_title = 4739;
		public static final int ksad_reward_order_icon = 4740;
		public static final int ksad_reward_order_kwai_logo = 4741;
		public static final int ksad_reward_order_price = 4742;
		public static final int ksad_reward_order_root = 4743;
		public static final int ksad_reward_order_text_area = 4744;
		public static final int ksad_reward_order_title = 4745;
		public static final int ksad_reward_origin_live_base1 = 4746;
		public static final int ksad_reward_origin_live_base_stub = 4747;
		public static final int ksad_reward_origin_live_end_page_stub = 4748;
		public static final int ksad_reward_origin_live_relative = 4749;
		public static final int ksad_reward_origin_live_root = 4750;
		public static final int ksad_reward_origin_live_shop_stub = 4751;
		public static final int ksad_reward_play_layout = 4752;
		public static final int ksad_reward_preview_hand_slide = 4753;
		public static final int ksad_reward_preview_hand_slide_container = 4754;
		public static final int ksad_reward_preview_logo = 4755;
		public static final int ksad_reward_preview_topbar = 4756;
		public static final int ksad_reward_right_arrow = 4757;
		public static final int ksad_reward_task_dialog_abandon = 4758;
		public static final int ksad_reward_task_dialog_continue = 4759;
		public static final int ksad_reward_task_dialog_icon = 4760;
		public static final int ksad_reward_task_dialog_steps = 4761;
		public static final int ksad_reward_task_dialog_title = 4762;
		public static final int ksad_reward_task_step_item_icon = 4763;
		public static final int ksad_reward_task_step_item_icon_text = 4764;
		public static final int ksad_reward_task_step_item_text = 4765;
		public static final int ksad_reward_text_aera = 4766;
		public static final int ksad_reward_time_close_dialog_btn_continue = 4767;
		public static final int ksad_reward_time_close_dialog_btn_deny = 4768;
		public static final int ksad_reward_time_close_dialog_desc = 4769;
		public static final int ksad_reward_time_close_dialog_detail = 4770;
		public static final int ksad_reward_time_close_dialog_icon = 4771;
		public static final int ksad_reward_time_close_dialog_play_time_tips = 4772;
		public static final int ksad_reward_time_close_dialog_title = 4773;
		public static final int ksad_right_area_webview = 4774;
		public static final int ksad_right_area_webview_container = 4775;
		public static final int ksad_right_close = 4776;
		public static final int ksad_right_slide = 4777;
		public static final int ksad_root_container = 4778;
		public static final int ksad_rotate_action = 4779;
		public static final int ksad_rotate_layout = 4780;
		public static final int ksad_rotate_root = 4781;
		public static final int ksad_rotate_text = 4782;
		public static final int ksad_rotate_view = 4783;
		public static final int ksad_score_fifth = 4784;
		public static final int ksad_score_fourth = 4785;
		public static final int ksad_shake_action = 4786;
		public static final int ksad_shake_center_circle_area = 4787;
		public static final int ksad_shake_center_circle_area_bg = 4788;
		public static final int ksad_shake_center_icon = 4789;
		public static final int ksad_shake_center_root = 4790;
		public static final int ksad_shake_center_sub_title = 4791;
		public static final int ksad_shake_center_title = 4792;
		public static final int ksad_shake_layout = 4793;
		public static final int ksad_shake_root = 4794;
		public static final int ksad_shake_text = 4795;
		public static final int ksad_shake_tips_label = 4796;
		public static final int ksad_shake_view = 4797;
		public static final int ksad_skip_icon = 4798;
		public static final int ksad_skip_view_area = 4799;
		public static final int ksad_skip_view_divider = 4800;
		public static final int ksad_skip_view_skip = 4801;
		public static final int ksad_skip_view_timer = 4802;
		public static final int ksad_slide_layout = 4803;
		public static final int ksad_space = 4804;
		public static final int ksad_splash_actionbar_full_screen = 4805;
		public static final int ksad_splash_actionbar_native = 4806;
		public static final int ksad_splash_actionbar_native_root = 4807;
		public static final int ksad_splash_actionbar_native_stub = 4808;
		public static final int ksad_splash_actionbar_text = 4809;
		public static final int ksad_splash_background = 4810;
		public static final int ksad_splash_circle_skip_left_view = 4811;
		public static final int ksad_splash_circle_skip_right_view = 4812;
		public static final int ksad_splash_default_desc = 4813;
		public static final int ksad_splash_default_icon = 4814;
		public static final int ksad_splash_default_image_view = 4815;
		public static final int ksad_splash_default_title = 4816;
		public static final int ksad_splash_end_card_giftbox_view = 4817;
		public static final int ksad_splash_end_card_native_bg = 4818;
		public static final int ksad_splash_end_card_native_dialog_root = 4819;
		public static final int ksad_splash_end_card_native_root = 4820;
		public static final int ksad_splash_end_card_native_view = 4821;
		public static final int ksad_splash_endcard_actionbar = 4822;
		public static final int ksad_splash_endcard_close_img = 4823;
		public static final int ksad_splash_endcard_view_stub = 4824;
		public static final int ksad_splash_foreground = 4825;
		public static final int ksad_splash_left_top_root = 4826;
		public static final int ksad_splash_logo_container = 4827;
		public static final int ksad_splash_preload_left_tips = 4828;
		public static final int ksad_splash_preload_right_tips = 4829;
		public static final int ksad_splash_right_top_root = 4830;
		public static final int ksad_splash_root_container = 4831;
		public static final int ksad_splash_skip_left_view = 4832;
		public static final int ksad_splash_skip_right_view = 4833;
		/**
		 * Names are ordered by character code, not by word. That is why slideTouchView (4834)
		 * comes before slideView (4835), which comes before slide_actiontext (4836): 'T' is below
		 * 'V', and 'V' is below '_'. Moving a name out of this order breaks the rule that values
		 * rise along with the names.
		 */
		public static final int ksad_splash_slideTouchView = 4834;
		public static final int ksad_splash_slideView = 4835;
		public static final int ksad_splash_slide_actiontext = 4836;
		public static final int ksad_splash_slide_title = 4837;
		public static final int ksad_splash_sound = 4838;
		public static final int ksad_splash_video_player = 4839;
		public static final int ksad_splash_webview_container = 4840;
		public static final int ksad_split_land_ad_feed_video = 4841;
		public static final int ksad_split_mini_close_btn = 4842;
		public static final int ksad_split_texture = 4843;
		public static final int ksad_status_tv = 4844;
		public static final int ksad_tf_h5_ad_desc = 4845;
		public static final int ksad_tf_h5_open_btn = 4846;
		public static final int ksad_title = 4847;
		public static final int ksad_tk_dialog_container = 4848;
		public static final int ksad_tk_root_container = 4849;
		public static final int ksad_tk_view = 4850;
		public static final int ksad_toast_view = 4851;
		public static final int ksad_top_flag_layout = 4852;
		public static final int ksad_top_layout = 4853;
		public static final int ksad_top_left = 4854;
		public static final int ksad_top_toolbar_close_tip = 4855;
		public static final int ksad_total_count_down_text = 4856;
		public static final int ksad_video_app_tail_frame = 4857;
		public static final int ksad_video_blur_bg = 4858;
		public static final int ksad_video_complete_app_container = 4859;
		public static final int ksad_video_complete_app_icon = 4860;
		public static final int ksad_video_complete_h5_container = 4861;
		public static final int ksad_video_container = 4862;
		public static final int ksad_video_control_button = 4863;
		public static final int ksad_video_control_container = 4864;
		public static final int ksad_video_control_fullscreen = 4865;
		public static final int ksad_video_control_fullscreen_container = 4866;
		public static final int ksad_video_control_fullscreen_title = 4867;
		public static final int ksad_video_control_play_button = 4868;
		public static final int ksad_video_control_play_duration = 4869;
		public static final int ksad_video_control_play_status = 4870;
		public static final int ksad_video_control_play_total = 4871;
		public static final int ksad_video_count_down = 4872;
		public static final int ksad_video_cover = 4873;
		public static final int ksad_video_cover_image = 4874;
		/**
		 * This is the last value of the run. No two constants share a value, and that matters to
		 * callers: two equal ids used as case labels in one switch would not compile. The next
		 * value that would keep the run gapless is 4876.
		 */
		public static final int ksad_video_error_container = 4875;
	}
}
