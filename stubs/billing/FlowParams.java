// Stand-in for Play Billing's purchase flow parameters (not served by Maven Central).
package billing;

import java.util.List;

public final class FlowParams {
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    public Object updateParams;
    public List skuDetailsList;
    public boolean offerPersonalized;
    public List productParamsList;
}
