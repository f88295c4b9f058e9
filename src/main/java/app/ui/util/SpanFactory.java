/*
 * Creates the Markdown span chosen by the type fixed at construction, taking the theme and link
 * resolver from MarkdownConfig and per-node values from RenderState through CoreProperties.
 */
package app.ui.util;

import io.noties.markwon.core.spans.LinkSpan;

public final class SpanFactory implements SpanProvider {

	public final int type;
	
	public SpanFactory(int type)
	{
		this.type = type;	
	}
	
	@Override
	public Object createSpan(MarkdownConfig props, RenderState config)
	{
		int t = this.type;
		// Type 0 and any unlisted value both build a ThemedSpan, with flag 0 and 1 respectively;
		// types 3 and 7 differ the same way for TextStyleSpan.
		switch (t)
		{
			case 0:
			{
				ThemedSpan themedSpan = new ThemedSpan(props.theme, 0);
				return themedSpan;
			}
			case 1:
			{
				InlineCodeSpan inlineCodeSpan = new InlineCodeSpan(props.theme);
				return inlineCodeSpan;
			}
			case 2:
			{
				BlockCodeSpan blockCodeSpan = new BlockCodeSpan(props.theme);
				return blockCodeSpan;
			}
			case 3:
			{
				TextStyleSpan styleSpan = new TextStyleSpan(0);
				return styleSpan;
			}
			case 4:
			{
				// The heading level is the one set for the current node in config.
				HeaderSpan headerSpan = new HeaderSpan(props.theme, (Integer) CoreProperties.HEADING_LEVEL.get(config));
				return headerSpan;
			}
			case 5:
			{
				String destination = (String) CoreProperties.LINK_DESTINATION.get(config);
				LinkSpan linkSpan = new LinkSpan(props.theme, destination, props.linkResolver);
				return linkSpan;
			}
			case 6:
			{
				ListItemType bullet = ListItemType.BULLET;
				// Bullet items take their nesting level from config; any other list type is
				// labeled with its ordered number, e.g. 3 gives "3." followed by a no-break space.
				if (bullet == CoreProperties.LIST_ITEM_TYPE.get(config))
				{
					BulletItemSpan bulletSpan = new BulletItemSpan(props.theme, (Integer) CoreProperties.BULLET_LEVEL.get(config));
					return bulletSpan;
				}
				String number = String.valueOf(CoreProperties.ORDERED_NUMBER.get(config));
				String label = number.concat(".\u00a0");
				NumberedItemSpan numberedSpan = new NumberedItemSpan(props.theme, label);
				return numberedSpan;
			}
			case 7:
			{
				TextStyleSpan styleSpan = new TextStyleSpan(1);
				return styleSpan;
			}
			default:
			{
				ThemedSpan themedSpan = new ThemedSpan(props.theme, 1);
				return themedSpan;
			}
		}
	}
}
