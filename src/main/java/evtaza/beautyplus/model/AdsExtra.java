/*
 * Gson model for an ads response that holds a status flag and a youmaylike list;
 * ResponseParser.parseAdsExtraResponse fills it by matching the SerializedName keys.
 */
package evtaza.beautyplus.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsExtra {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("youmaylike")
    @Expose
    private List<Youmaylike> youmaylike = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<Youmaylike> getYoumaylike() {
        return youmaylike;
    }

    public void setYoumaylike(List<Youmaylike> youmaylike) {
        this.youmaylike = youmaylike;
    }

}
