// Stand-in with two meanings: the holder of the review client, and the builder of a Play Billing
// product-details query (list of product ids, value = product type).
package support;

import billing.ProductQueryParams;

import java.util.List;

public final class ValueHolder {
    public Object value;
    public List list;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public ValueHolder(int kind) {
    }

    public ProductQueryParams buildParams() {
        return new ProductQueryParams(list, (String) value);
    }
}
