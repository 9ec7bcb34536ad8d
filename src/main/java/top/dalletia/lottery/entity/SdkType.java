/*
 * Tells an aggregated SDK apart from a non-aggregated one, and gives each constant a matching
 * string type.
 */
package top.dalletia.lottery.entity;

public enum SdkType {

  AGGREGATED("AGGREGATED"),       //聚合SDK
  NOT_AGGREGATED("NOT_AGGREGATED");  //非聚合SDK


  private final String type;

  SdkType(String type) {
    this.type = type;
  }

  /**
   * Matches the exact, case-sensitive string. Null or any unknown value, for example "aggregated"
   * in lowercase, falls back to NOT_AGGREGATED.
   */
  public static SdkType getSdkTypeWithType(String type) {
    if (AGGREGATED.getType().equals(type)) {
      return AGGREGATED;
    } else if (NOT_AGGREGATED.getType().equals(type)) {
      return NOT_AGGREGATED;
    } else {
      return NOT_AGGREGATED;
    }
  }
  public String getType() {
    return type;
  }

}
