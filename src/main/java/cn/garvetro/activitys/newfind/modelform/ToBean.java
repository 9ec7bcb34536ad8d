/*
 * Parses JSON text into typed objects, using one Gson instance per ToBean.
 */
package cn.garvetro.activitys.newfind.modelform;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class ToBean<T> {

    private Gson gson;

    public ToBean() {
        this.gson = new Gson();
    }

    /**
     * strData must be a JSON array, or getAsJsonArray throws. Each element is mapped to classOfT
     * in order, and [] gives an empty list.
     */
    public List<T> getListData(String strData, Class<T> classOfT) {
        List<T> tList = new ArrayList<>();
        JsonElement jsonElement = new JsonParser().parse(strData);
        JsonArray jsonArray = jsonElement.getAsJsonArray();
        for (JsonElement textObj : jsonArray) {
            T cardData = gson.fromJson(textObj, classOfT);
            tList.add(cardData);
        }
        return tList;
    }
    /**
     * This <T> is a new type parameter, independent of the class's T.
     */
    public <T> T getData(String strData,Class<T> classOfT){
        return gson.fromJson(strData,classOfT);
    }
}
