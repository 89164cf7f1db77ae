/*
 * Builds a purchase screen for four items and launches the Play Billing purchase flow for one of
 * them. onCreate styles the texts, creates a PlayBillingClient, starts its connection with a
 * ProductPricesListener and gives each buy row a BuyClickListener. launchPurchase needs
 * productDetailsList to be filled first: it finds the product by id, validates the parameters,
 * checks what the connected client supports, runs a buy-intent task and waits up to 5 seconds,
 * then hands the returned PendingIntent to ProxyBillingActivity. Each failure goes to the client's
 * logger and notifyResult. showPurchaseStatus records a completed purchase in AppState, shows a
 * toast and closes the screen.
 */
package cytanex.cubex.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import handlers.ProductPricesListener;

import billing.BillingLogging;
import billing.BillingStatus;
import billing.BillingStatuses;
import billing.BillingTask;
import billing.BuyIntentTask;
import billing.FlowParams;
import billing.PlayBillingClient;
import billing.ProductInfo;
import billing.ProductParams;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.f_2;
import com.google.android.gms.internal.play_billing.p1_2;
import com.google.android.gms.internal.play_billing.r_2;

import common.ActivityUtils;

import compat.BillingLoggerImpl;
import compat.CompatActivity;

import cytanex.cubex.R;

import handlers.ActivityAction;
import handlers.BuyClickListener;
import handlers.PurchasesListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tools.AppState;
import tools.PressTouchListener;

import util.ValuePair;

public class BillingActivity extends CompatActivity {
    public static final int DEFAULT_CODE = 0;
    public TextView pizzaPriceView, smoothiePriceView, coffeePriceView, fancyMealPriceView;
    /**
     * Created in onCreate before the buy rows are wired, and read by launchPurchase for every
     * capability check and for running the buy task.
     */
    public PlayBillingClient billingClient;
    /**
     * Holds ProductInfo items. launchPurchase treats null as not yet loaded and shows a wait
     * message instead of buying; a non-null list without the requested id leads to the
     * IllegalArgumentException there.
     */
    public List productDetailsList;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.billing_layout);
        getSupportBar().hide();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag must be added before the colour is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.parseColor("#101010"));

        Typeface sansation = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Regular.ttf");
        Typeface sansationBold = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Bold.ttf");

        ImageView backButton = findViewById(R.id.backButton);
        // The back button gets a press-aware touch listener wrapping an ActivityAction built with
        // this activity and 0.
        backButton.setOnTouchListener(new PressTouchListener(this, new ActivityAction(this, 0), 2));

        TextView heading = findViewById(R.id.BillingHeading);
        heading.setTypeface(sansationBold, Typeface.BOLD);
        heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 29);

        TextView subHead = findViewById(R.id.SubHead);
        subHead.setTypeface(sansationBold, Typeface.BOLD);
        subHead.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        TextView coffeeDesc = findViewById(R.id.CoffeeDesc);
        coffeeDesc.setTypeface(sansation, Typeface.NORMAL);
        coffeeDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        TextView smoothDesc = findViewById(R.id.SmoothieDesc);
        smoothDesc.setTypeface(sansation, Typeface.NORMAL);
        smoothDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        TextView pizzaDesc = findViewById(R.id.PizzaDesc);
        pizzaDesc.setTypeface(sansation, Typeface.NORMAL);
        pizzaDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        TextView fancyMealDesc = findViewById(R.id.FancyMealDesc);
        fancyMealDesc.setTypeface(sansation, Typeface.NORMAL);
        fancyMealDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        TextView coffeeHead = findViewById(R.id.CoffeeHead);
        coffeeHead.setTypeface(sansationBold, Typeface.BOLD);
        coffeeHead.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        TextView smoothieHead = findViewById(R.id.SmoothieHead);
        smoothieHead.setTypeface(sansationBold, Typeface.BOLD);
        smoothieHead.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        TextView pizzaHead = findViewById(R.id.PizzaHead);
        pizzaHead.setTypeface(sansationBold, Typeface.BOLD);
        pizzaHead.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        TextView fancyMealHead = findViewById(R.id.FancyMealHead);
        fancyMealHead.setTypeface(sansationBold, Typeface.BOLD);
        fancyMealHead.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        Typeface sansationBoldPrice = Typeface.createFromAsset(getAssets(), "fonts/Sansation-Bold.ttf");
        // The four price views are kept in public fields rather than locals and are assigned
        // before the billing connection is started below.
        coffeePriceView = findViewById(R.id.CoffeePrice);
        coffeePriceView.setTypeface(sansationBoldPrice, Typeface.BOLD);
        coffeePriceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        pizzaPriceView = findViewById(R.id.PizzzaPrice);
        pizzaPriceView.setTypeface(sansationBoldPrice, Typeface.BOLD);
        pizzaPriceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        smoothiePriceView = findViewById(R.id.SmoothiePrice);
        smoothiePriceView.setTypeface(sansationBoldPrice, Typeface.BOLD);
        smoothiePriceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        fancyMealPriceView = findViewById(R.id.FancyMealPrice);
        fancyMealPriceView.setTypeface(sansationBoldPrice, Typeface.BOLD);
        fancyMealPriceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        PurchasesListener purchasesListener = new PurchasesListener(this);

        // The PurchasesListener is handed to the client at construction, and a client without a
        // listener is what launchPurchase later rejects at its listener check.
        billingClient = new PlayBillingClient(this, purchasesListener);
        // Connection start gets a ProductPricesListener bound to this activity; until
        // productDetailsList is set, every buy tap only shows the wait toast.
        billingClient.startConnection(new ProductPricesListener(this));


        LinearLayout buyCoffee = findViewById(R.id.BuyCoffee);
        // Each buy row gets the same listener type with its own index: coffee 0, smoothie 1, pizza
        // 2, fancy meal 3.
        buyCoffee.setOnClickListener(new BuyClickListener(this,0));
        LinearLayout buySmoothie = findViewById(R.id.BuySmoothie);
        buySmoothie.setOnClickListener(new BuyClickListener(this,1));
        LinearLayout buyPizzaSlice = findViewById(R.id.BuyPizza);
        buyPizzaSlice.setOnClickListener(new BuyClickListener(this,2));
        LinearLayout buyFancyMeal = findViewById(R.id.BuyFancyMeal);
        buyFancyMeal.setOnClickListener(new BuyClickListener(this,3));
    }

    /**
     * Runs on the calling thread from lookup to launch and blocks for up to 5 seconds on the
     * buy-intent result. Validation errors are thrown as exceptions. Client capability problems
     * and task failures are not thrown; they are logged and passed to client.notifyResult, and the
     * method returns.
     */
    public final void launchPurchase(String productId) {
        ProductInfo productDetails = null;
        if (productDetailsList == null) {
            Toast.makeText(this, getResources().getString(R.string.wait_for_treats), Toast.LENGTH_LONG).show();
            return;
        }
        // A linear scan that keeps the first entry whose productId matches; later duplicates are
        // ignored.
        for (Object item : productDetailsList) {
            ProductInfo pd = (ProductInfo) item;
            if (pd.productId.equals(productId)) {
                productDetails = pd;
                break;
            }
        }
        List productDetailsParamsList;
        if (productDetails != null) {
            // ValuePair serves as a builder: first holds the product, second the offer token, and
            // ProductParams is built from both.
            ValuePair paramsBuilder = new ValuePair(0);
            paramsBuilder.first = productDetails;
            // The token is taken only from the one-time offer, so second stays null for a product
            // that has none.
            if (productDetails.getOneTimeOffer() != null) {
                String offerToken = productDetails.getOneTimeOffer().offerToken;
                if (offerToken != null) {
                    paramsBuilder.second = offerToken;
                }
            }
            if (((ProductInfo) paramsBuilder.first) == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            // Because second only comes from the one-time offer, a product whose
            // subscriptionOffers is non-null ends here unless that product also carries a one-time
            // offer token.
            if (((ProductInfo) paramsBuilder.first).subscriptionOffers != null && ((String) paramsBuilder.second) == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            productDetailsParamsList = Collections.singletonList(new ProductParams(paramsBuilder));
        } else {
            // An id that is missing from the list gives an empty list, which the check below turns
            // into an IllegalArgumentException.
            productDetailsParamsList = Collections.emptyList();
        }
        List paramsList = new ArrayList<>(productDetailsParamsList);
        boolean hasProducts = !paramsList.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ProductParams firstParams = (ProductParams) paramsList.get(0);
        // Entries after the first must share its productType; a "play_pass_subs" entry is exempt.
        // With a single product only the null check applies.
        for (int i = 0; i < paramsList.size(); i++) {
            ProductParams params = (ProductParams) paramsList.get(i);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0) {
                ProductInfo details = params.productDetails;
                if (!details.productType.equals(firstParams.productDetails.productType) && !details.productType.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        // optString yields an empty string for a missing key, so products that all lack
        // packageName compare equal. When either side is "play_pass_subs" the comparison is
        // skipped.
        String packageName = firstParams.productDetails.json.optString("packageName");
        for (Object item : paramsList) {
            ProductParams params = (ProductParams) item;
            if (!firstParams.productDetails.productType.equals("play_pass_subs") && !params.productDetails.productType.equals("play_pass_subs") && !packageName.equals(params.productDetails.json.optString("packageName"))) {
                throw new IllegalArgumentException("All products must have the same package name.");
            }
        }
        FlowParams flowParams = new FlowParams();
        // True when the first product's JSON carries a non-empty packageName. The plainParams test
        // below then fails, so the client must support extra params.
        flowParams.hasPackageName = hasProducts && !((ProductParams) paramsList.get(0)).productDetails.json.optString("packageName").isEmpty();
        flowParams.accountId = null;
        flowParams.profileId = null;
        boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldPurchase && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        androidx.activity.result.j_2 updateParams = new androidx.activity.result.j_2();
        updateParams.d = null;
        updateParams.b = 0;
        updateParams.c = 0;
        updateParams.e = null;
        flowParams.updateParams = updateParams;
        flowParams.skuDetailsList = new ArrayList<>();
        flowParams.offerPersonalized = false;
        flowParams.productParamsList = f_2.z(paramsList);
        PlayBillingClient client = billingClient;
        // Without a listener holder or its second value, nothing runs and control skips to the
        // final log line.
        if (client.listenerHolder != null && client.listenerHolder.second != null) {
            // A tap before the connection is ready ends here with CLIENT_ERROR reported through
            // notifyResult.
            if (!client.isReady()) {
                BillingStatus status = BillingStatuses.CLIENT_ERROR;
                ((BillingLoggerImpl) client.logger).log(BillingLogging.createEvent(2, 2, status));
                client.notifyResult(status);
                return;
            }
            ArrayList skuDetails = new ArrayList();
            skuDetails.addAll((ArrayList) flowParams.skuDetailsList);
            f_2 productParams = (f_2) flowParams.productParamsList;
            Iterator skuIterator = skuDetails.iterator();
            p1_2.w(skuIterator.hasNext() ? skuIterator.next() : null);
            Iterator paramsIterator = productParams.iterator();
            ProductParams firstProduct = (ProductParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
            ProductInfo firstDetails = firstProduct.productDetails;
            String firstProductId = firstDetails.productId;
            String productType = firstDetails.productType;
            // Only the type "subs" needs subscription support; one-time products and
            // "play_pass_subs" pass this check.
            if (productType.equals("subs") && !client.subscriptionsSupported) {
                r_2.e("BillingClient", "Current client doesn't support subscriptions.");
                BillingStatus status = BillingStatuses.SUBSCRIPTIONS_UNSUPPORTED;
                ((BillingLoggerImpl) client.logger).log(BillingLogging.createEvent(9, 2, status));
                client.notifyResult(status);
                return;
            }
            // Which of the fields b and c holds which mode depends on the value of a
            androidx.activity.result.j_2 update = (androidx.activity.result.j_2) flowParams.updateParams;
            // Given the values set above (no account or profile id, e null, b and c both 0, not
            // personalized), plainParams depends only on hasPackageName. Example: a product JSON
            // with packageName "x" makes it false, which requires extraParamsSupported.
            boolean plainParams = flowParams.accountId == null && flowParams.profileId == null
                    && update.e == null
                    && (update.a == 3 ? update.b : update.c) == 0
                    && (update.a == 3 ? update.c : update.b) == 0
                    && !flowParams.hasPackageName && !flowParams.offerPersonalized;
            if (!plainParams && !client.extraParamsSupported) {
                r_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                BillingStatus status = BillingStatuses.EXTRA_PARAMS_UNSUPPORTED;
                ((BillingLoggerImpl) client.logger).log(BillingLogging.createEvent(18, 2, status));
                client.notifyResult(status);
                return;
            }
            if (skuDetails.size() > 1 && !client.multiItemSupported) {
                r_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                BillingStatus status = BillingStatuses.MULTI_ITEM_UNSUPPORTED;
                ((BillingLoggerImpl) client.logger).log(BillingLogging.createEvent(19, 2, status));
                client.notifyResult(status);
                return;
            }
            // After this guard, a non-empty productParams implies productDetailsSupported is true.
            // The API version choice below depends on that.
            if (!productParams.isEmpty() && !client.productDetailsSupported) {
                r_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                BillingStatus status = BillingStatuses.PRODUCT_DETAILS_UNSUPPORTED;
                ((BillingLoggerImpl) client.logger).log(BillingLogging.createEvent(20, 2, status));
                client.notifyResult(status);
                return;
            }
            Future future;
            int failureCode;
            // Two launch paths. With extra-params support, a Bundle of options goes to a
            // BuyIntentTask. Without it, a plain BillingTask runs. failureCode records the path
            // for logging if no result bundle comes back.
            if (client.extraParamsSupported) {
                boolean pendingPurchases = client.pendingPurchasesEnabled;
                boolean alternativeBilling = client.alternativeBillingEnabled;
                Bundle extraParams = new Bundle();
                // Every extra-params request carries the client's libraryVersion.
                extraParams.putString("playBillingLibraryVersion", client.libraryVersion);
                androidx.activity.result.j_2 flowUpdate = (androidx.activity.result.j_2) flowParams.updateParams;
                // The first mode read wins, and the other is used only when it is 0. With b and c
                // both 0 as set above, no "prorationMode" key is added.
                int prorationMode = flowUpdate.a == 3 ? flowUpdate.c : flowUpdate.b;
                if (prorationMode != 0) {
                    extraParams.putInt("prorationMode", prorationMode);
                } else {
                    int replaceMode = flowUpdate.a == 3 ? flowUpdate.b : flowUpdate.c;
                    if (replaceMode != 0) {
                        extraParams.putInt("prorationMode", replaceMode);
                    }
                }
                if (!TextUtils.isEmpty(flowParams.accountId)) {
                    extraParams.putString("accountId", flowParams.accountId);
                }
                if (!TextUtils.isEmpty(flowParams.profileId)) {
                    extraParams.putString("obfuscatedProfileId", flowParams.profileId);
                }
                if (flowParams.offerPersonalized) {
                    extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                }
                if (!TextUtils.isEmpty(null)) {
                    extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                }
                if (!TextUtils.isEmpty((String) flowUpdate.d)) {
                    extraParams.putString("oldSkuPurchaseToken", (String) flowUpdate.d);
                }
                if (!TextUtils.isEmpty(null)) {
                    extraParams.putString("oldSkuPurchaseId", null);
                }
                if (!TextUtils.isEmpty((String) flowUpdate.e)) {
                    extraParams.putString("originalExternalTransactionId", (String) flowUpdate.e);
                }
                if (!TextUtils.isEmpty(null)) {
                    extraParams.putString("paymentsPurchaseParams", null);
                }
                // Both flags come from the client's own settings, not from flowParams.
                if (pendingPurchases) {
                    extraParams.putBoolean("enablePendingPurchases", true);
                }
                if (alternativeBilling) {
                    extraParams.putBoolean("enableAlternativeBilling", true);
                }
                if (!skuDetails.isEmpty()) {
                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                    Iterator detailsIterator = skuDetails.iterator();
                    if (detailsIterator.hasNext()) {
                        p1_2.w(detailsIterator.next());
                        throw null;
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    if (skuDetails.size() > 1) {
                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetails.size() - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetails.size() - 1);
                        if (1 < skuDetails.size()) {
                            p1_2.w(skuDetails.get(1));
                            throw null;
                        }
                        extraParams.putStringArrayList("additionalSkus", additionalSkus);
                        extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                    }
                } else {
                    // Builds parallel per-product lists. Products after the first go into
                    // additionalSkus and additionalSkuTypes. Example: with one product,
                    // offerIdTokens has one entry and both additional lists stay empty, so they
                    // are not put in the Bundle.
                    ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                    ArrayList<String> offerIdTokens = new ArrayList<>();
                    ArrayList<String> serializedDocIds = new ArrayList<>();
                    for (int i = 0; i < productParams.size(); i++) {
                        ProductParams params = (ProductParams) productParams.get(i);
                        ProductInfo details = params.productDetails;
                        // detailsToken and serializedDocId are only added when non-empty, so those
                        // lists can be shorter than offerIdTokens.
                        if (!details.detailsToken.isEmpty()) {
                            skuDetailsTokens.add(details.detailsToken);
                        }
                        // Unlike the other lists, the offer token is added for every product even
                        // when it is null, keeping one slot per product.
                        offerIdTokens.add(params.offerToken);
                        if (!TextUtils.isEmpty(details.serializedDocId)) {
                            serializedDocIds.add(details.serializedDocId);
                        }
                        if (i > 0) {
                            additionalSkus.add(((ProductParams) productParams.get(i)).productDetails.productId);
                            additionalSkuTypes.add(((ProductParams) productParams.get(i)).productDetails.productType);
                        }
                    }
                    extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                    if (!skuDetailsTokens.isEmpty()) {
                        extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    if (!serializedDocIds.isEmpty()) {
                        extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                    }
                    if (!additionalSkus.isEmpty()) {
                        extraParams.putStringArrayList("additionalSkus", additionalSkus);
                        extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                    }
                }
                // The key is put whenever the product branch above ran, so that branch needs
                // offerTokensSupported. Without it the launch stops with OFFER_TOKENS_UNSUPPORTED.
                if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                    BillingStatus status = BillingStatuses.OFFER_TOKENS_UNSUPPORTED;
                    ((BillingLoggerImpl) client.logger).log(BillingLogging.createEvent(21, 2, status));
                    client.notifyResult(status);
                    return;
                }
                // hasSkuPackageName feeds the API version choice below.
                boolean hasSkuPackageName = false;
                if (!TextUtils.isEmpty(firstProduct.productDetails.json.optString("packageName"))) {
                    extraParams.putString("skuPackageName", firstProduct.productDetails.json.optString("packageName"));
                    hasSkuPackageName = true;
                }
                if (!TextUtils.isEmpty(null)) {
                    extraParams.putString("accountName", null);
                }
                // The proxy data comes from the Intent that started this activity. When
                // PROXY_PACKAGE is set, its installed versionName is added, or "package not found"
                // if the package manager cannot resolve it.
                Intent intent = getIntent();
                if (intent == null) {
                    r_2.e("BillingClient", "Activity's intent is null.");
                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                    String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                    extraParams.putString("proxyPackage", stringExtra);
                    try {
                        extraParams.putString("proxyPackageVersion", client.context.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                    } catch (PackageManager.NameNotFoundException unused) {
                        extraParams.putString("proxyPackageVersion", "package not found");
                    }
                }
                // The first matching condition picks the version. Example: one product and
                // productDetailsSupported gives 17, and the guard at the product-details check
                // makes that the outcome whenever productParams is non-empty. With an empty list,
                // a package name and packageNameSupported give 15, pending purchases give 9, and
                // otherwise 6.
                int apiVersion = client.productDetailsSupported && !productParams.isEmpty() ? 17
                        : client.packageNameSupported && hasSkuPackageName ? 15
                        : client.pendingPurchasesEnabled ? 9 : 6;
                // Both tasks are scheduled on the client with a 5000 ms limit and the client's
                // handler.
                future = client.runAsync(new BuyIntentTask(client, apiVersion, firstProductId, productType, flowParams, extraParams), 5000L, null, client.handler);
                failureCode = 78;
            } else {
                future = client.runAsync(new BillingTask(client, firstProductId, productType, 2), 5000L, null, client.handler);
                failureCode = 80;
            }
            try {
                // A null future means the task could not be scheduled. It is reported as
                // CLIENT_ERROR before any wait.
                if (future == null) {
                    BillingStatus status = BillingStatuses.CLIENT_ERROR;
                    ((BillingLoggerImpl) client.logger).log(BillingLogging.createEvent(25, 2, status));
                    client.notifyResult(status);
                    return;
                }
                // Blocks the calling thread for up to 5000 ms. A timeout or cancellation goes to
                // the TIMEOUT branch below.
                Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                int responseCode = r_2.a(result, "BillingClient");
                String debugMessage = r_2.c(result, "BillingClient");
                // Any non-zero response code stops the launch. The status is built from the code
                // and debug message, and the logged event code depends on whether a result bundle
                // exists and, if not, on which task path ran.
                if (responseCode != 0) {
                    r_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                    BillingStatus status = BillingStatuses.create(debugMessage, responseCode);
                    ((BillingLoggerImpl) client.logger).log(BillingLogging.createEvent(result != null ? 23 : failureCode, 2, status));
                    client.notifyResult(status);
                    return;
                }
                // On success the returned PendingIntent is forwarded under the same "BUY_INTENT"
                // key to ProxyBillingActivity, which this activity starts.
                Intent proxyIntent = new Intent(this, ProxyBillingActivity.class);
                PendingIntent pendingIntent = (PendingIntent) result.getParcelable("BUY_INTENT");
                proxyIntent.putExtra("BUY_INTENT", pendingIntent);
                startActivity(proxyIntent);
            } catch (TimeoutException | CancellationException e) {
                r_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                BillingStatus status = BillingStatuses.TIMEOUT;
                ((BillingLoggerImpl) client.logger).log(BillingLogging.createEvent(4, 2, status));
                client.notifyResult(status);
            } catch (Exception e) {
                r_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                BillingStatus status = BillingStatuses.CLIENT_ERROR;
                ((BillingLoggerImpl) client.logger).log(BillingLogging.createEvent(5, 2, status));
                client.notifyResult(status);
            }
            // Only reached after the listener check passed. When that check fails, the log line
            // below records the missing listener and notifyResult is not called.
            return;
        }
        ((BillingLoggerImpl) client.logger).log(BillingLogging.createEvent(12, 2, BillingStatuses.LISTENER_MISSING));
    }

    /**
     * The flag is set before the update call, so it stays set even when ActivityUtils.update
     * throws, since those exceptions are swallowed. The toast text depends on whether the item was
     * bought before, and the screen then closes with finish.
     */
    public final void showPurchaseStatus(boolean alreadyPurchased) {
        AppState.purchaseMade = true;
        try {
            ActivityUtils.update(this);
        } catch (Exception e) {
            // Ignore
        }
        String message = alreadyPurchased ? getResources().getString(R.string.purchased_before) :
                getResources().getString(R.string.wont_appear);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }
}
