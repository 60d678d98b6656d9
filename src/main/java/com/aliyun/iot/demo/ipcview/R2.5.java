package com.aliyun.iot.demo.ipcview;

/**
 * Resource id constants.
 */
public final class R2 {
    /**
     * Every field here is a compile-time constant, so any class that reads one copies the number
     * into its own compiled code. A changed value reaches a caller only after that caller is
     * recompiled as well. The same property lets these fields be used as case labels in a switch.
     * Callers write R2.string.name, so renaming this nested class breaks every such reference.
     */
    public static final class string {
        /**
         * String ids run without gaps from 0x00001a75 (6773) to 0x00001c2d (7213), one per field,
         * which gives 7213 - 6773 + 1 = 441 fields. They rise in the ASCII order of the field
         * names, where uppercase letters and '_' sort ahead of lowercase letters.
         */
        public static final int ptz_vdegree_key	= 0x00001a75;
        public static final int public_key_type_title	= 0x00001a76;
        public static final int publication_steps	= 0x00001a77;
        public static final int publish_address_status_success	= 0x00001a78;
        public static final int pull_stream_error	= 0x00001a79;
        public static final int push_cat_body	= 0x00001a7a;
        public static final int push_cat_head	= 0x00001a7b;
        public static final int push_notification	= 0x00001a7c;
        public static final int push_switch	= 0x00001a7d;
        public static final int push_switch_key	= 0x00001a7e;
        public static final int qr_code_add	= 0x00001a7f;
        /**
         * quality_h, quality_l and quality_m take 0x1a80, 0x1a81 and 0x1a82 in letter order only.
         * Their numeric order means nothing else, so compare against each named constant rather
         * than testing a range.
         */
        public static final int quality_h	= 0x00001a80;
        public static final int quality_l	= 0x00001a81;
        public static final int quality_m	= 0x00001a82;
        public static final int query_msg_failed	= 0x00001a83;
        public static final int query_pic_time_out	= 0x00001a84;
        public static final int query_url_failed	= 0x00001a85;
        /**
         * receiveFailed sorts ahead of receive_fail2 because uppercase 'F' (0x46) comes before '_'
         * (0x5F). That placement is what keeps the ids rising in name order.
         */
        public static final int receiveFailed	= 0x00001a86;
        public static final int receive_fail2	= 0x00001a87;
        public static final int receive_success2	= 0x00001a88;
        public static final int received_message	= 0x00001a89;
        public static final int record	= 0x00001a8a;
        public static final int record_check	= 0x00001a8b;
        public static final int record_desc	= 0x00001a8c;
        /**
         * record_error1 to record_error10 are not in numeric order. record_error10 is 0x1a8e,
         * directly after record_error1 at 0x1a8d, and record_error2 comes next at 0x1a8f.
         * Computing record_errorN as record_error1 + (N - 1) picks the wrong field: for N = 2 it
         * gives record_error10. Refer to each one by name.
         */
        public static final int record_error1	= 0x00001a8d;
        public static final int record_error10	= 0x00001a8e;
        public static final int record_error2	= 0x00001a8f;
        public static final int record_error3	= 0x00001a90;
        public static final int record_error4	= 0x00001a91;
        public static final int record_error5	= 0x00001a92;
        public static final int record_error6	= 0x00001a93;
        public static final int record_error7	= 0x00001a94;
        public static final int record_error8	= 0x00001a95;
        public static final int record_error9	= 0x00001a96;
        public static final int record_fail	= 0x00001a97;
        public static final int record_mode	= 0x00001a98;
        public static final int record_quality_desc	= 0x00001a99;
        public static final int record_setting	= 0x00001a9a;
        public static final int record_time_short	= 0x00001a9b;
        public static final int record_video_quality	= 0x00001a9c;
        public static final int recording2	= 0x00001a9d;
        public static final int refreshlayout_load_more	= 0x00001a9e;
        public static final int refuse	= 0x00001a9f;
        public static final int region_cancel	= 0x00001aa0;
        public static final int region_china	= 0x00001aa1;
        public static final int region_header_title	= 0x00001aa2;
        /**
         * registNew sits before remaining_time because "regi" sorts before "rema" ('g' < 'm').
         * Mixed-case names are placed by plain ASCII comparison, not by a case-insensitive one.
         */
        public static final int registNew	= 0x00001aa3;
        public static final int remaining_time	= 0x00001aa4;
        public static final int remove_camera	= 0x00001aa5;
        public static final int remove_failed	= 0x00001aa6;
        public static final int remove_ing	= 0x00001aa7;
        public static final int remove_setting	= 0x00001aa8;
        public static final int remove_succeed	= 0x00001aa9;
        public static final int replay	= 0x00001aaa;
        public static final int report_bug	= 0x00001aab;
        public static final int report_bug_continue	= 0x00001aac;
        public static final int report_finish	= 0x00001aad;
        public static final int request_err_code	= 0x00001aae;
        public static final int reset_device	= 0x00001aaf;
        public static final int reset_node_rationale	= 0x00001ab0;
        public static final int reset_node_rationale_summary	= 0x00001ab1;
        public static final int reset_setting	= 0x00001ab2;
        public static final int reset_setting_failed	= 0x00001ab3;
        public static final int reset_setting_succeed	= 0x00001ab4;
        /**
         * resolution_summary_100_m and resolution_summary_100_ms differ by one letter but hold
         * separate ids, 0x1ab5 and 0x1ab6. A change to one leaves the other untouched.
         */
        public static final int resolution_summary_100_m	= 0x00001ab5;
        public static final int resolution_summary_100_ms	= 0x00001ab6;
        public static final int resolution_summary_10_s	= 0x00001ab7;
        public static final int resolution_summary_1_s	= 0x00001ab8;
        public static final int restart_camera	= 0x00001ab9;
        public static final int restart_default	= 0x00001aba;
        public static final int restart_dev	= 0x00001abb;
        public static final int restart_dev_failed	= 0x00001abc;
        public static final int restart_dev_succeed	= 0x00001abd;
        public static final int restart_play	= 0x00001abe;
        public static final int retransmit_count	= 0x00001abf;
        public static final int retransmit_interval_steps	= 0x00001ac0;
        public static final int s4g_add	= 0x00001ac1;
        public static final int safe	= 0x00001ac2;
        public static final int sat	= 0x00001ac3;
        public static final int save	= 0x00001ac4;
        public static final int save2	= 0x00001ac5;
        public static final int save_fail	= 0x00001ac6;
        public static final int scan_qr_tip	= 0x00001ac7;
        public static final int scan_tip	= 0x00001ac8;
        public static final int sd_normal	= 0x00001ac9;
        public static final int sd_playback	= 0x00001aca;
        public static final int search_alog	= 0x00001acb;
        public static final int search_description	= 0x00001acc;
        public static final int search_menu_title	= 0x00001acd;
        public static final int searching	= 0x00001ace;
        public static final int second	= 0x00001acf;
        public static final int see_video_back	= 0x00001ad0;
        public static final int segments_not_received_timed_out	= 0x00001ad1;
        public static final int send_fail	= 0x00001ad2;
        public static final int send_sms_code_failed	= 0x00001ad3;
        public static final int send_success	= 0x00001ad4;
        /**
         * The sending_prov_* and sending_provision* ids follow name order, not any sequence of
         * steps. Code that walks through them by adding one to an id visits them alphabetically.
         */
        public static final int sending_prov_composition_data_get	= 0x00001ad5;
        public static final int sending_prov_confirmation	= 0x00001ad6;
        public static final int sending_prov_data	= 0x00001ad7;
        public static final int sending_prov_input_complete	= 0x00001ad8;
        public static final int sending_prov_invite	= 0x00001ad9;
        public static final int sending_prov_public_key	= 0x00001ada;
        public static final int sending_prov_random	= 0x00001adb;
        public static final int sending_prov_start	= 0x00001adc;
        public static final int sending_provision_confirmation	= 0x00001add;
        public static final int sending_provisioner_public_key_xy	= 0x00001ade;
        public static final int sending_provisioner_public_key_xy_parts	= 0x00001adf;
        public static final int sending_provisioning_data	= 0x00001ae0;
        public static final int sending_provisioning_data_parts	= 0x00001ae1;
        public static final int sending_provisioning_invite	= 0x00001ae2;
        public static final int sending_provisioning_random	= 0x00001ae3;
        public static final int sending_start_provisioning_pdu	= 0x00001ae4;
        public static final int setting	= 0x00001ae5;
        public static final int settings	= 0x00001ae6;
        public static final int share	= 0x00001ae7;
        public static final int share_confirm_dialog_sure	= 0x00001ae8;
        public static final int share_failed	= 0x00001ae9;
        public static final int share_failed2	= 0x00001aea;
        public static final int share_manage	= 0x00001aeb;
        public static final int share_right_now	= 0x00001aec;
        public static final int share_succeed	= 0x00001aed;
        public static final int share_succeed2	= 0x00001aee;
        public static final int share_user_null_error	= 0x00001aef;
        public static final int share_user_title	= 0x00001af0;
        public static final int smart_alert	= 0x00001af1;
        public static final int smart_alert_tip	= 0x00001af2;
        public static final int sound	= 0x00001af3;
        public static final int sound_light_detection	= 0x00001af4;
        public static final int sound_light_detection_desc	= 0x00001af5;
        public static final int sound_voice_ipc_back_key	= 0x00001af6;
        public static final int sound_voice_ipc_key	= 0x00001af7;
        public static final int speaker	= 0x00001af8;
        public static final int speaker_switch_key	= 0x00001af9;
        public static final int speaker_switch_title	= 0x00001afa;
        public static final int start_below_current_date	= 0x00001afb;
        public static final int start_below_current_time	= 0x00001afc;
        public static final int start_provisioning_pdu_sent	= 0x00001afd;
        public static final int start_record	= 0x00001afe;
        public static final int start_register	= 0x00001aff;
        public static final int start_time	= 0x00001b00;
        public static final int state	= 0x00001b01;
        /**
         * The state_* ids, 0x1b02 to 0x1b0b, are ordered by name as well. Numeric comparison
         * between them, such as "later than state_connecting", has no meaning beyond that order.
         */
        public static final int state_connecting	= 0x00001b02;
        public static final int state_disconnected	= 0x00001b03;
        public static final int state_disconnecting	= 0x00001b04;
        public static final int state_discovering_services	= 0x00001b05;
        public static final int state_discovering_services_completed	= 0x00001b06;
        public static final int state_initializing	= 0x00001b07;
        public static final int state_linkloss_occur	= 0x00001b08;
        public static final int state_scanning	= 0x00001b09;
        public static final int state_scanning_provisioned_node	= 0x00001b0a;
        public static final int state_scanning_provisioned_node_found	= 0x00001b0b;
        public static final int static_oob_type_title	= 0x00001b0c;
        public static final int status_bar_notification_info_overflow	= 0x00001b0d;
        /**
         * The status_* ids from status_cannot_bind (0x1b0e) to status_unspecified_error (0x1b24)
         * are contiguous. They are interleaved by name with status_light_switch_key and
         * status_light_switch_title, so a range check over 0x1b0e..0x1b24 also matches those two.
         */
        public static final int status_cannot_bind	= 0x00001b0e;
        public static final int status_cannot_remove	= 0x00001b0f;
        public static final int status_cannot_set	= 0x00001b10;
        public static final int status_cannot_update	= 0x00001b11;
        public static final int status_feature_not_supported	= 0x00001b12;
        public static final int status_insufficient_resources	= 0x00001b13;
        public static final int status_invalid_address	= 0x00001b14;
        public static final int status_invalid_appkey_index	= 0x00001b15;
        public static final int status_invalid_model	= 0x00001b16;
        public static final int status_invalid_netkey_index	= 0x00001b17;
        public static final int status_invalid_publish_parameters	= 0x00001b18;
        public static final int status_key_index_already_stored	= 0x00001b19;
        public static final int status_light_switch_key	= 0x00001b1a;
        public static final int status_light_switch_title	= 0x00001b1b;
        public static final int status_not_a_subscribe_model	= 0x00001b1c;
        public static final int status_scene_not_found	= 0x00001b1d;
        public static final int status_scene_register_full	= 0x00001b1e;
        public static final int status_scene_reserved	= 0x00001b1f;
        public static final int status_storage_failure	= 0x00001b20;
        public static final int status_success	= 0x00001b21;
        public static final int status_success_invalid_binding	= 0x00001b22;
        public static final int status_temporarily_unable_to_change_state	= 0x00001b23;
        public static final int status_unspecified_error	= 0x00001b24;
        public static final int stop_record	= 0x00001b25;
        public static final int storage	= 0x00001b26;
        public static final int storage_format_key	= 0x00001b27;
        public static final int storage_format_sum	= 0x00001b28;
        public static final int storage_format_title	= 0x00001b29;
        public static final int storage_record	= 0x00001b2a;
        public static final int storage_record_mode_key	= 0x00001b2b;
        public static final int storage_record_mode_sum	= 0x00001b2c;
        public static final int storage_record_mode_title	= 0x00001b2d;
        public static final int storage_record_quality	= 0x00001b2e;
        public static final int storage_remain	= 0x00001b2f;
        public static final int storage_remain_capacity_key	= 0x00001b30;
        public static final int storage_remaining_capacity_title	= 0x00001b31;
        public static final int storage_setting	= 0x00001b32;
        public static final int storage_status_key	= 0x00001b33;
        public static final int storage_status_title	= 0x00001b34;
        public static final int storage_total	= 0x00001b35;
        public static final int storage_total_capacity_key	= 0x00001b36;
        public static final int storage_total_capacity_title	= 0x00001b37;
        public static final int storage_use	= 0x00001b38;
        public static final int store_picture_message	= 0x00001b39;
        public static final int store_picture_title	= 0x00001b3a;
        public static final int stream_video_quality_key	= 0x00001b3b;
        public static final int stream_video_quality_sum	= 0x00001b3c;
        public static final int stream_video_quality_title	= 0x00001b3d;
        public static final int strength	= 0x00001b3e;
        /**
         * subStream_video_quality_key sorts after strength because 'u' > 't'. It sorts before
         * subscription_address_format because uppercase 'S' (0x53) comes before lowercase 's'
         * (0x73).
         */
        public static final int subStream_video_quality_key	= 0x00001b3f;
        public static final int subStream_video_quality_sum	= 0x00001b40;
        public static final int subStream_video_quality_title	= 0x00001b41;
        public static final int subscription_address_format	= 0x00001b42;
        public static final int subtitle_model_configuration	= 0x00001b43;
        public static final int success_confirmations_match	= 0x00001b44;
        public static final int summary_app_key	= 0x00001b45;
        public static final int summary_app_key_index	= 0x00001b46;
        public static final int summary_app_keys	= 0x00001b47;
        public static final int summary_flags	= 0x00001b48;
        public static final int summary_generate_network_key	= 0x00001b49;
        public static final int summary_global_network_name	= 0x00001b4a;
        public static final int summary_global_ttl	= 0x00001b4b;
        public static final int summary_index	= 0x00001b4c;
        public static final int summary_iv_index	= 0x00001b4d;
        public static final int summary_key	= 0x00001b4e;
        public static final int summary_name	= 0x00001b4f;
        public static final int summary_network_name	= 0x00001b50;
        public static final int summary_src_address	= 0x00001b51;
        public static final int summary_ttl	= 0x00001b52;
        public static final int summary_unicast_address	= 0x00001b53;
        public static final int summary_verion	= 0x00001b54;
        /**
         * The short names in this list (sat, sun, thu, tue, wed) are scattered by name order: sat
         * is 0x1ac3, sun is 0x1b55, thu is 0x1b82, tue is 0x1bcd and wed is 0x1c1d. No offset from
         * one of them reaches another.
         */
        public static final int sun	= 0x00001b55;
        public static final int support_ptz_key	= 0x00001b56;
        public static final int support_recycler_click_load_more	= 0x00001b57;
        public static final int support_recycler_data_empty	= 0x00001b58;
        public static final int support_recycler_load_error	= 0x00001b59;
        public static final int support_recycler_load_more_message	= 0x00001b5a;
        public static final int support_recycler_more_not	= 0x00001b5b;
        public static final int supported_algorithms_title	= 0x00001b5c;
        public static final int supported_input_oob_actions_title	= 0x00001b5d;
        public static final int supported_output_oob_actions_title	= 0x00001b5e;
        public static final int sure_cancel	= 0x00001b5f;
        public static final int sure_clear	= 0x00001b60;
        public static final int sure_clear_s	= 0x00001b61;
        public static final int sure_delete	= 0x00001b62;
        public static final int sure_delete_msg	= 0x00001b63;
        public static final int sure_format	= 0x00001b64;
        public static final int sure_format2	= 0x00001b65;
        public static final int sure_remove	= 0x00001b66;
        public static final int sure_reset	= 0x00001b67;
        public static final int sure_reset_camera	= 0x00001b68;
        public static final int sure_restart	= 0x00001b69;
        public static final int sure_restart_camera	= 0x00001b6a;
        public static final int sure_unbind2	= 0x00001b6b;
        public static final int sync_phone	= 0x00001b6c;
        public static final int sync_phone_time_key	= 0x00001b6d;
        public static final int sync_succeed	= 0x00001b6e;
        public static final int system	= 0x00001b6f;
        public static final int system_default_channel	= 0x00001b70;
        public static final int tagmanager_preview_dialog_button	= 0x00001b71;
        public static final int tagmanager_preview_dialog_message	= 0x00001b72;
        public static final int tagmanager_preview_dialog_title	= 0x00001b73;
        public static final int tf_card	= 0x00001b74;
        public static final int tg_app_update_tip	= 0x00001b75;
        public static final int tg_common_is_refreshing_auth_info	= 0x00001b76;
        public static final int tg_empty_data	= 0x00001b77;
        public static final int tg_genie_call_toast_call_permission	= 0x00001b78;
        public static final int tg_genie_call_toast_caller_permission	= 0x00001b79;
        public static final int tg_genie_call_toast_camera_permission	= 0x00001b7a;
        public static final int tg_genie_call_toast_speaker_permission	= 0x00001b7b;
        public static final int tg_genie_call_toast_storge_permission	= 0x00001b7c;
        public static final int tg_service_downgrade_subtip	= 0x00001b7d;
        public static final int tg_service_downgrade_tip	= 0x00001b7e;
        public static final int tg_string_feedback_success_tips1	= 0x00001b7f;
        public static final int tg_string_feedback_success_tips2	= 0x00001b80;
        public static final int the_date_no_record	= 0x00001b81;
        public static final int thu	= 0x00001b82;
        public static final int time_no_valid	= 0x00001b83;
        public static final int time_setting	= 0x00001b84;
        public static final int timing_alert	= 0x00001b85;
        public static final int timing_alert_tip	= 0x00001b86;
        public static final int tip	= 0x00001b87;
        public static final int tips_not_wifi	= 0x00001b88;
        public static final int tips_not_wifi_cancel	= 0x00001b89;
        public static final int tips_not_wifi_confirm	= 0x00001b8a;
        public static final int title_about	= 0x00001b8b;
        public static final int title_added_app_keys	= 0x00001b8c;
        public static final int title_address	= 0x00001b8d;
        public static final int title_app_key	= 0x00001b8e;
        public static final int title_app_key_configuration	= 0x00001b8f;
        public static final int title_app_key_index	= 0x00001b90;
        public static final int title_appkey_status	= 0x00001b91;
        public static final int title_bound_app_keys	= 0x00001b92;
        public static final int title_button_state	= 0x00001b93;
        public static final int title_configuration_compete	= 0x00001b94;
        public static final int title_disconnected_error	= 0x00001b95;
        public static final int title_elements	= 0x00001b96;
        public static final int title_error_provisioning_failed	= 0x00001b97;
        public static final int title_flags	= 0x00001b98;
        public static final int title_friendship_credentials_flag	= 0x00001b99;
        public static final int title_generate_network_key	= 0x00001b9a;
        public static final int title_generic_level_controls	= 0x00001b9b;
        public static final int title_generic_on_off_controls	= 0x00001b9c;
        public static final int title_global_ttl	= 0x00001b9d;
        public static final int title_group_address	= 0x00001b9e;
        public static final int title_interval_steps	= 0x00001b9f;
        public static final int title_iv_index	= 0x00001ba0;
        public static final int title_iv_update_flag	= 0x00001ba1;
        public static final int title_key_index	= 0x00001ba2;
        public static final int title_key_refresh_flag	= 0x00001ba3;
        public static final int title_led_state	= 0x00001ba4;
        public static final int title_manage_app_keys	= 0x00001ba5;
        public static final int title_model_configuration	= 0x00001ba6;
        public static final int title_network_name	= 0x00001ba7;
        public static final int title_node_app_keys	= 0x00001ba8;
        public static final int title_node_configuration	= 0x00001ba9;
        public static final int title_node_details	= 0x00001baa;
        public static final int title_node_element_details	= 0x00001bab;
        public static final int title_node_name	= 0x00001bac;
        public static final int title_publication_parameters	= 0x00001bad;
        public static final int title_publication_resolution	= 0x00001bae;
        public static final int title_publication_settings	= 0x00001baf;
        public static final int title_publish_address	= 0x00001bb0;
        public static final int title_publish_address_configuration	= 0x00001bb1;
        public static final int title_publish_period	= 0x00001bb2;
        public static final int title_publish_period_steps	= 0x00001bb3;
        public static final int title_publish_ttl	= 0x00001bb4;
        public static final int title_publlish_address	= 0x00001bb5;
        public static final int title_publlish_address_status	= 0x00001bb6;
        public static final int title_reset_network	= 0x00001bb7;
        public static final int title_reset_node	= 0x00001bb8;
        public static final int title_retransmission	= 0x00001bb9;
        public static final int title_retransmit_count	= 0x00001bba;
        public static final int title_security_credentials	= 0x00001bbb;
        public static final int title_select_app_key	= 0x00001bbc;
        public static final int title_src_address	= 0x00001bbd;
        public static final int title_subscription_addresses	= 0x00001bbe;
        public static final int title_subscription_addresses_configuration	= 0x00001bbf;
        public static final int title_subscription_status	= 0x00001bc0;
        public static final int title_transaction_failed	= 0x00001bc1;
        public static final int title_ttl	= 0x00001bc2;
        public static final int title_unicast_address	= 0x00001bc3;
        public static final int title_vendor_model_controls	= 0x00001bc4;
        public static final int toast_report_bug_item	= 0x00001bc5;
        public static final int tp_loading	= 0x00001bc6;
        public static final int traffic_manage	= 0x00001bc7;
        public static final int traffic_manager	= 0x00001bc8;
        public static final int trafic_out	= 0x00001bc9;
        public static final int trafic_out_4g	= 0x00001bca;
        public static final int transition_time	= 0x00001bcb;
        public static final int transition_time_interval	= 0x00001bcc;
        public static final int tue	= 0x00001bcd;
        public static final int turn_off	= 0x00001bce;
        public static final int turn_on	= 0x00001bcf;
        public static final int ui_navigation_bar_desc_back	= 0x00001bd0;
        public static final int ui_navigation_bar_divider	= 0x00001bd1;
        public static final int ui_navigation_menu_item_raw	= 0x00001bd2;
        public static final int unavailable	= 0x00001bd3;
        public static final int unbind	= 0x00001bd4;
        public static final int undo	= 0x00001bd5;
        public static final int unknown	= 0x00001bd6;
        public static final int unknown_device	= 0x00001bd7;
        public static final int unread_notification	= 0x00001bd8;
        public static final int unregister_account	= 0x00001bd9;
        public static final int update_setting	= 0x00001bda;
        public static final int upgrade_opt_fail	= 0x00001bdb;
        public static final int upgrade_version_fail	= 0x00001bdc;
        public static final int upgrade_version_success	= 0x00001bdd;
        public static final int upload_files	= 0x00001bde;
        public static final int upsdk_app_dl_installing	= 0x00001bdf;
        public static final int upsdk_app_download_info_new	= 0x00001be0;
        public static final int upsdk_app_size	= 0x00001be1;
        public static final int upsdk_app_version	= 0x00001be2;
        public static final int upsdk_cancel	= 0x00001be3;
        public static final int upsdk_checking_update_prompt	= 0x00001be4;
        public static final int upsdk_choice_update	= 0x00001be5;
        public static final int upsdk_connect_server_fail_prompt_toast	= 0x00001be6;
        public static final int upsdk_detail	= 0x00001be7;
        public static final int upsdk_getting_message_fail_prompt_toast	= 0x00001be8;
        public static final int upsdk_install	= 0x00001be9;
        public static final int upsdk_no_available_network_prompt_toast	= 0x00001bea;
        public static final int upsdk_ota_app_name	= 0x00001beb;
        public static final int upsdk_ota_cancel	= 0x00001bec;
        public static final int upsdk_ota_force_cancel_new	= 0x00001bed;
        public static final int upsdk_ota_notify_updatebtn	= 0x00001bee;
        public static final int upsdk_ota_title	= 0x00001bef;
        public static final int upsdk_storage_utils	= 0x00001bf0;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex	= 0x00001bf1;
        public static final int upsdk_third_app_dl_install_failed	= 0x00001bf2;
        public static final int upsdk_third_app_dl_sure_cancel_download	= 0x00001bf3;
        public static final int upsdk_update_check_no_new_version	= 0x00001bf4;
        public static final int upsdk_updating	= 0x00001bf5;
        public static final int use_agreement	= 0x00001bf6;
        public static final int use_phone_data	= 0x00001bf7;
        public static final int use_situation	= 0x00001bf8;
        public static final int user_agreement_privacy_policy	= 0x00001bf9;
        public static final int using_yun_present	= 0x00001bfa;
        public static final int va_app_update	= 0x00001bfb;
        public static final int va_common_device_auth_failed	= 0x00001bfc;
        public static final int va_common_user_auth_failed	= 0x00001bfd;
        public static final int va_device_auth_failed	= 0x00001bfe;
        public static final int va_download	= 0x00001bff;
        public static final int va_download_delay	= 0x00001c00;
        public static final int va_exit	= 0x00001c01;
        public static final int va_home_sentence_no_more_data	= 0x00001c02;
        public static final int va_never_notify	= 0x00001c03;
        public static final int va_no_network_tips	= 0x00001c04;
        public static final int va_permission_no	= 0x00001c05;
        public static final int va_permission_setting	= 0x00001c06;
        public static final int va_sure	= 0x00001c07;
        public static final int va_tips_no_network	= 0x00001c08;
        public static final int va_tips_no_network_settings	= 0x00001c09;
        public static final int va_tips_refresh	= 0x00001c0a;
        public static final int va_unable_to_save	= 0x00001c0b;
        public static final int va_update_dialog_title	= 0x00001c0c;
        public static final int va_update_fail_toast	= 0x00001c0d;
        public static final int video	= 0x00001c0e;
        /**
         * video_H and video_L come before video_back because uppercase letters sort ahead of
         * lowercase. Their ids 0x1c0f and 0x1c10 follow that placement.
         */
        public static final int video_H	= 0x00001c0f;
        public static final int video_L	= 0x00001c10;
        public static final int video_back	= 0x00001c11;
        public static final int video_loading_failed	= 0x00001c12;
        public static final int video_save_pic	= 0x00001c13;
        public static final int video_save_pic2	= 0x00001c14;
        public static final int video_voice_title	= 0x00001c15;
        public static final int voice_detect_sensitivity_key	= 0x00001c16;
        public static final int voice_detect_sensitivity_sum	= 0x00001c17;
        public static final int voice_detect_sensitivity_title	= 0x00001c18;
        public static final int voice_off	= 0x00001c19;
        public static final int wallet_buy_button_place_holder	= 0x00001c1a;
        public static final int warning_light	= 0x00001c1b;
        public static final int warning_light_status	= 0x00001c1c;
        public static final int wed	= 0x00001c1d;
        public static final int welcome	= 0x00001c1e;
        public static final int wifi	= 0x00001c1f;
        public static final int wifi_add	= 0x00001c20;
        public static final int wifi_list	= 0x00001c21;
        public static final int wifi_name	= 0x00001c22;
        public static final int wifi_pwd	= 0x00001c23;
        public static final int wifi_settings	= 0x00001c24;
        public static final int wireless_key	= 0x00001c25;
        public static final int work_light	= 0x00001c26;
        public static final int year	= 0x00001c27;
        public static final int yes	= 0x00001c28;
        public static final int yes2	= 0x00001c29;
        public static final int yun_no_lingqu	= 0x00001c2a;
        public static final int yun_no_open	= 0x00001c2b;
        public static final int yun_to_open	= 0x00001c2c;
        /**
         * This is the last string id, 0x00001c2d. To keep the range gapless and in name order, a
         * field added at the end takes 0x00001c2e. A field inserted earlier requires every later
         * value to rise by one, and each class using those values must then be recompiled.
         */
        public static final int zh_helper_url	= 0x00001c2d;
    }

    /**
     * Menu ids run without gaps from 0x00001559 (5465) to 0x0000155c (5468), four fields in name
     * order. The whole menu range lies below the first string id, 0x00001a75, so no menu id equals
     * any string id in this file.
     */
    public static final class menu {
        /**
         * ali_sdk_openaccount_menu sorts before aliuser_login_menu because '_' (0x5F) comes before
         * 'u' (0x75). That placement is what gives it the lower id.
         */
        public static final int ali_sdk_openaccount_menu	= 0x00001559;
        public static final int aliuser_login_menu	= 0x0000155a;
        public static final int message_menu	= 0x0000155b;
        public static final int navigation_menu	= 0x0000155c;
    }

}
