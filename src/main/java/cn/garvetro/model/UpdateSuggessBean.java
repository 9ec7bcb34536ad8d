/*
 * Wraps a list of associative-word strings that the constructor supplies and the setter can
 * replace. The list reference is stored as given and is not copied.
 */
package cn.garvetro.model;

import java.util.List;

public class UpdateSuggessBean {
    public UpdateSuggessBean(List<String> associativeWords) {
        this.associativeWords = associativeWords;
    }

    public List<String> getAssociativeWords() {
      return associativeWords;
    }

    public void setAssociativeWords(List<String> associativeWords) {
        this.associativeWords = associativeWords;
    }

    private List<String> associativeWords;
}
