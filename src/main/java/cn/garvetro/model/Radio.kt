/*
 * Immutable record of one radio entry, holding cover image URLs, play counts, status and several
 * URL strings.
 */
package cn.garvetro.model

/**
 * albumId, listenTime and trackId are typed Any, so callers must check their runtime type before
 * using them.
 */
data class Radio(
     val albumId: Any,
     val cover_url_large: String,
     val cover_url_small: String,
     val createtime: String,
     val desc: String,
     val has_sc: Int,
     val id: String,
     val listenTime: Any,
     val name: String,
     val r_play_count: Int,
     val radio_play_count: Int,
     val rate24_ts_url: String,
     val rate64_acc_url: String,
     val rate64_ts_url: String,
     val rate_acc_url: String,
     val s_url: String,
     val source: String,
     val status: Int,
     val t_radio_id: String,
     val trackId: Any,
     val type: String,
     val url: String
)
