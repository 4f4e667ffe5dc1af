/*
 * Defines fixed PhysicalProduct samples as top-level values, each built once when the file's
 * values are first used, so every reader shares the same instance. Each sample differs from the
 * baseline shirt in one group of fields: description format (HTML or line breaks), option and
 * variant sets, sale pricing through compareAtPrice, stock totals, or the promise-date text in
 * customDetails. Prices come from the mockUSDPrice extension on Double. Images, options and
 * variants come from shared helpers in the business model package. The shared helpers are read
 * directly, so changing one of them changes every sample built from it.
 */
package com.talsalor.app.release_party.mocks

import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.mockUSDPrice
import com.talsalor.app.release_party.model.business.mock3Options
import com.talsalor.app.release_party.model.business.mock3OptionsVariants
import com.talsalor.app.release_party.model.business.mockShirtImage
import com.talsalor.app.release_party.model.business.mockShirtOptions
import com.talsalor.app.release_party.model.business.mockShirtVariants
import com.talsalor.app.release_party.model.shopify.VariantMap

/**
 * Baseline shirt mock. Ids 9L and the matching shopProductId are reused by the exclusive, HTML and
 * 3-option variants, so collections keyed by id collapse them into one entry.
 */
val mockPhysicalProduct = PhysicalProduct(
    id = 9L,
    shopProductId = "gid://shopify/Product/123456789",
    title = "Star Shirt",
    description = "A Mock t-shirt product featuring a star graphics on the front",
    imageUrl = mockShirtImage,
    price = 9.57.mockUSDPrice,
    variants = mockShirtVariants,
    availableOptions = mockShirtOptions
)
val mockPhysicalHtmlDescriptionProduct = PhysicalProduct(
    id = 9L,
    shopProductId = "gid://shopify/Product/123456789",
    title = "Star Shirt",
    description =
        """<p>Produced using 100% organic cotton ${"\u00a0"}twill<br>Non toxic dyes<br>Water based inks<br>Water used in the process is recycled and treated for circularity and safe discharge</p>
                                                <p><meta charset="utf-8"><span>Billie Eilish’s third studio album, "HIT ME HARD AND SOFT", released via Darkroom/Interscope Records is her most daring body of work to date, a diverse yet cohesive collection of songs— ideally listened to in its entirety from beginning to end—does exactly as the album title suggests; hits you hard and soft both lyrically and sonically, while bending genres and defying trends along the way. With the help of her brother and sole collaborator, FINNEAS, the pair wrote, recorded, and produced the album together in their hometown of Los Angeles. This album comes on the heels of her two massively successful albums “WHEN WE ALL FALL ASLEEP, WHERE DO WE GO?" and "Happier Than Ever" and works to further develop the world of Billie Eilish.${"\u00a0"}</span></p>
                                                <p>Lorem ipsum dolor sit amet, consectetur adipiscing elit. Integer purus nunc, accumsan in egestas vel, vulputate sed mauris. Nulla facilisi. Nullam quam nisl, varius sit amet volutpat at, congue nec justo. Ut feugiat faucibus metus, quis convallis sapien vulputate sed. Proin tincidunt, ligula ut mattis ultricies, dui elit lacinia sapien, vel rutrum metus metus ut tellus. Praesent viverra est vel bibendum pharetra. Morbi et sodales magna. Suspendisse ut consectetur tellus, hendrerit ultricies diam. Aenean tristique sem eget ligula auctor, quis malesuada ante auctor. Aenean tortor nisl, vehicula ut rutrum sit amet, malesuada et eros. Vestibulum egestas, libero rhoncus semper blandit, felis massa finibus tortor, id condimentum risus nunc et odio. Fusce eu orci vitae lectus scelerisque vulputate.</p>
                                                <p>Maecenas efficitur imperdiet nisl ut mattis. Interdum et malesuada fames ac ante ipsum primis in faucibus. Quisque ut metus est. Aliquam justo eros, dapibus non pretium sit amet, bibendum a ex. Vivamus condimentum sodales ipsum, molestie porta nibh placerat ut. Vivamus sodales, massa quis posuere fermentum, elit leo sodales nunc, at imperdiet turpis augue imperdiet odio. Ut odio mauris, maximus id felis quis, tempor tempor purus. Cras tempor purus eu sem suscipit pharetra. Nam aliquam tempor ante, nec accumsan erat gravida vitae.</p>
                                                <p>Nam ac ligula consequat augue ultrices fermentum nec et felis. Integer eget arcu ac nisi ultrices fringilla in elementum tortor. Aliquam erat volutpat. Nam ornare, purus in congue volutpat, diam purus consectetur magna, in pulvinar risus velit ac lorem. Morbi dictum nunc varius, volutpat risus a, porta neque. Sed ultrices nisl ac porttitor tincidunt. Ut ultrices, magna a fermentum pellentesque, felis lectus molestie quam, molestie tincidunt massa est ut lorem. Donec lobortis vestibulum turpis non consequat. Donec lacus risus, molestie in justo vitae</p>
                                                <p>---</p>
                                                <p>Some HTML we don't want to render</p>
                                                <p><strong>some bold text</strong></p>
                                                <p><em>some itatlic text</em></p>
                                                <p><span style="text-decoration: underline;">some underlined text</span></p>
                                                <p><a title="Example Radio" href="https://radio.example">a link to somewhere else</a></p>
                                                <p><span style="color: rgb(255, 42, 0);">some red text</span></p>
                                                <p><span style="color: #0085FF;">some colored text using hex</span></p>
                                                <h1><span style="color: rgb(0, 0, 0);">some heading 1 text</span></h1>
                                                <h2><span style="color: rgb(0, 0, 0);">some heading 2 text</span></h2>
                                                <ul>
                                                <li><span style="color: rgb(0, 0, 0);">list 1</span></li>
                                                <li><span style="color: rgb(0, 0, 0);">list 2</span></li>
                                                <li><span style="color: rgb(0, 0, 0);">list 3</span></li>
                                                </ul>
                                                <p><span style="color: rgb(0, 0, 0); background-color: rgb(43, 0, 255);">background color of blue</span></p>
                                                <p>${"\u00a0"}</p>""",
    imageUrl = mockShirtImage,
    price = 9.57.mockUSDPrice,
    variants = mockShirtVariants,
    availableOptions = mockShirtOptions
)
/**
 * This is the only mock that passes variantsMap, and it is built from the same list given as
 * variants. The description uses "\n" and "\n\n" to exercise plain-text line breaks and blank
 * lines.
 */
val mockPhysical3OptionProduct = PhysicalProduct(
    id = 9L,
    shopProductId = "gid://shopify/Product/123456789",
    title = "Star Shirt",
    description = "A Mock t-shirt product \nfeaturing a star graphics \n\non the front \n\nand explicit options",
    imageUrl = mockShirtImage,
    price = 9.57.mockUSDPrice,
    variants = mock3OptionsVariants,
    variantsMap = VariantMap(mock3OptionsVariants),
    availableOptions = mock3Options
)

/**
 * This sample has its own id 10L and shopProductId, so it stays a separate entry beside the id-9L
 * shirts. Its title is longer than the others. Its image is a remote URL rather than
 * mockShirtImage. It passes no variants, availableOptions, compareAtPrice or quantityAvailable, so
 * those fields keep whatever defaults PhysicalProduct declares.
 */
val mockPhysicalProduct2 = PhysicalProduct(
    id = 10L,
    shopProductId = "gid://shopify/Product/123456710",
    title = "Sam's big test that is extra extra long",
    description = "A Mock t-shirt product featuring test graphics",
    imageUrl = "https://artwork-cdn.7static.com/static/img/sleeveart/00/119/387/0011938761_800.jpg",
    price = 9.57.mockUSDPrice
)

/**
 * Models a discounted item. compareAtPrice (1345678.01) is above price (1245678.57) by 99999.44,
 * and both have seven digits before the decimal point. quantityAvailable is found by summing each
 * shirt variant's quantityAvailable and then widening the total to Long. For example, variants
 * holding 3 and 5 give 8L. The two promise-date samples below use the same expression, so all
 * three report the same stock total and follow any change to mockShirtVariants.
 */
val mockPhysicalProductOnSale = PhysicalProduct(
    id = 11L,
    shopProductId = "gid://shopify/Product/123456711",
    title = "Sam's on sale test",
    description = "A physical product with discount",
    imageUrl = "https://artwork-cdn.7static.com/static/img/sleeveart/00/119/387/0011938761_800.jpg",
    price = 1245678.57.mockUSDPrice,
    compareAtPrice = 1345678.01.mockUSDPrice,
    variants = mockShirtVariants,
    availableOptions = mock3Options,
    quantityAvailable = mockShirtVariants.sumOf { it.quantityAvailable }.toLong(),
)

/**
 * Ids 12L and the shopProductId are shared with the next mock. The two differ only in customDetails (the promise date).
 * This one is a calendar date written as text.
 */
val mockPhysicalProductFixedPromiseDate = PhysicalProduct(
    id = 12L,
    shopProductId = "gid://shopify/Product/123456712",
    title = "Sam's promise date test",
    description = "A physical product with promise date",
    imageUrl = "https://artwork-cdn.7static.com/static/img/sleeveart/00/119/387/0011938761_800.jpg",
    price = 1245678.57.mockUSDPrice,
    availableOptions = mock3Options,
    quantityAvailable = mockShirtVariants.sumOf { it.quantityAvailable }.toLong(),
    customDetails = "March 31st 2026",
)

/**
 * The promise date here is a relative phrase rather than a date. Both forms are passed as plain
 * strings with no parsing in this file.
 */
val mockPhysicalProductRollingPromiseDate = PhysicalProduct(
    id = 12L,
    shopProductId = "gid://shopify/Product/123456712",
    title = "Sam's promise date test",
    description = "A physical product with promise date",
    imageUrl = "https://artwork-cdn.7static.com/static/img/sleeveart/00/119/387/0011938761_800.jpg",
    price = 1245678.57.mockUSDPrice,
    availableOptions = mock3Options,
    quantityAvailable = mockShirtVariants.sumOf { it.quantityAvailable }.toLong(),
    customDetails = "Ships within 65 days",
)
