/*
 * Program lists keyed in the JSON by "1" through "7"; SerializedName maps each key onto one of the
 * seven named properties for Gson.
 */
package cn.garvetro.model

import com.google.gson.annotations.SerializedName

data class DatapProgram(
    @SerializedName("1") val `one`: List<ProgramItem>,
    @SerializedName("2") val `two`: List<ProgramItem>,
    @SerializedName("3") val `three`: List<ProgramItem>,
    @SerializedName("4") val `four`: List<ProgramItem>,
    @SerializedName("5") val `five`: List<ProgramItem>,
    @SerializedName("6") val `six`: List<ProgramItem>,
    @SerializedName("7") val `seven`: List<ProgramItem>
)
