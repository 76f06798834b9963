// Stand-in for Play Billing's product-details query: the product ids and their type.
package billing;

import java.util.List;

public final class ProductQueryParams {
    public final List productIds;
    public final String productType;

    public ProductQueryParams(List productIds, String productType) {
        this.productIds = productIds;
        this.productType = productType;
    }
}
