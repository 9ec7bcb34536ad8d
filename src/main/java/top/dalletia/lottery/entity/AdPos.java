/*
 * Holds one ad position: a numeric id, a position id string and the SDK type, all read through
 * getters.
 */
package top.dalletia.lottery.entity;

public class AdPos {

  private SdkType sdkType;
  private String posId;
  private int id;

  /**
   * appId is not stored.
   */
  public AdPos(int id, String posId, String appId, SdkType sdkType) {
    this.id = id;
    this.posId = posId;
    this.sdkType = sdkType;
  }

  public int getId() {
    return id;
  }

  public String getPosId() {
    return posId;
  }

  public SdkType getSdkType() {
    return sdkType;
  }

  /**
   * setId is the only setter, so posId and sdkType keep the values passed to the constructor.
   */
  public void setId(int id) {
    this.id = id;
  }
}
