/*
 * Wraps a single suggestion string, which is set in the constructor and can be replaced through
 * the setter.
 */
package cn.garvetro.entitiy;

public class SearchSuggestKeyWordBean{
    //搜索建议关键字
    private String suggestKeyWord;

    public String getSuggestKeyWord() {
        return suggestKeyWord;
    }

    public void setSuggestKeyWord(String suggestKeyWord) {
        this.suggestKeyWord = suggestKeyWord;
    }

    public SearchSuggestKeyWordBean(String suggestKeyWord){
        this.suggestKeyWord=suggestKeyWord;
    }
}
