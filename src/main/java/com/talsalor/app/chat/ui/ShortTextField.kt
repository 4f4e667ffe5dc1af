/*
 * Declares a compact text field composable and the theme color set it uses by default.
 * ShortTextField hands the caller's value and onValueChange straight to BasicTextField, so the
 * caller owns the text state and must feed each change back in. The decoration box wraps the inner
 * field with placeholder, icons, padding and a shaped container. A single remembered interaction
 * source is shared by the field, the decoration box and the container, so that all three react to
 * the same focus state.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

/**
 * readOnly is always false, and the visual transformation is always None, so the value.text given
 * to the decoration box matches the text on screen. singleLine is passed to both the field and the
 * decoration box, which keeps their layouts in agreement.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShortTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    style: TextStyle = TextStyle.Default,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    shape: CornerBasedShape = shapes.large,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    maxLines: Int = 10,
    isError: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onValueChange: (TextFieldValue) -> Unit = {},
    colors: TextFieldColors = textFieldDefaultColors(),
    contentPaddingValueVertical: Dp = 8.dp,
    contentPaddingValueHorizontal: Dp = 0.dp,
    options: KeyboardOptions = KeyboardOptions.Default,
) {
    // remember keeps the same source across recompositions. A new source on each recomposition
    // would drop the focus state that the decoration box and container read to pick their colors.
    val interactionSource = remember { MutableInteractionSource() }

    // The vertical padding value is used for both top and bottom, and the horizontal value for
    // both start and end. With the defaults that gives 8dp above and below the text and 0dp at the
    // sides.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = false,
        textStyle = style,
        keyboardOptions = options,
        singleLine = singleLine,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(TalsalorTheme.fgAccent),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = value.text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = isError,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = OutlinedTextFieldDefaults.contentPadding(
                    start = contentPaddingValueHorizontal,
                    end = contentPaddingValueHorizontal,
                    top = contentPaddingValueVertical,
                    bottom = contentPaddingValueVertical,
                ),
                container = {
                    TextFieldDefaults.ContainerBox(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = shape,
                    )
                }
            )
        }
    )
}

/**
 * Both container colors default to the theme's bgSubtle, so focusing the field does not change its
 * background unless the caller passes other colors.
 */
@Composable
fun textFieldDefaultColors(
    focusedContainerColor: Color = TalsalorTheme.bgSubtle,
    unfocusedContainerColor: Color = TalsalorTheme.bgSubtle,
    focusedIndicatorColor: Color = Color.Unspecified,
    unfocusedIndicatorColor: Color = Color.Unspecified
): TextFieldColors {
    // The placeholder colors are fixed to fgDefault in both focus states, and no parameter can
    // override them. All other colors are left to TextFieldDefaults.colors.
    return TextFieldDefaults.colors(
        focusedContainerColor = focusedContainerColor,
        unfocusedContainerColor = unfocusedContainerColor,
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = unfocusedIndicatorColor,

        focusedPlaceholderColor = TalsalorTheme.fgDefault,
        unfocusedPlaceholderColor = TalsalorTheme.fgDefault,
    )
}
